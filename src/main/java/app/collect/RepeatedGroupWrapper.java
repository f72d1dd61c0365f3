/*
 * Makes a content particle repeatable. Leaf collection and first and last positions are forwarded
 * to the wrapped particle. When the follow table is built, each last position of the particle may
 * be followed again by any of its first positions; toString appends "*".
 */
package app.collect;

import java.util.BitSet;
import java.util.List;

public final class RepeatedGroupWrapper extends ContentParticle {

    ContentParticle inner;

    public RepeatedGroupWrapper(ContentParticle inner) {
        this.inner = inner;
    }

    @Override
    public final void applyTo(BitSet[] permitted) {
        // The inner particle fills its own follow entries first, and the loop below only adds to
        // them. For first positions {2} and last positions {5}, permitted[5] gains 2. Every index
        // in lastSet must have a BitSet in permitted.
        inner.applyTo(permitted);
        BitSet firstSet = new BitSet();
        inner.addFirstPositions(firstSet);
        BitSet lastSet = new BitSet();
        inner.addLastPositions(lastSet);
        // each last position may be followed by any first position of the repeated particle
        for (int i = lastSet.nextSetBit(0); i >= 0; i = lastSet.nextSetBit(i + 1)) {
            BitSet permittedSet = permitted[i];
            permittedSet.or(firstSet);
        }
    }

    @Override
    public final boolean isRepeatable() {
        return true;
    }

    @Override
    public final void collectLeaves(List<LeafParticle> result) {
        inner.collectLeaves(result);
    }

    @Override
    public final ContentParticle copy() {
        return new RepeatedGroupWrapper(inner.copy());
    }

    @Override
    public final void addLastPositions(BitSet result) {
        inner.addLastPositions(result);
    }

    @Override
    public final void addFirstPositions(BitSet result) {
        inner.addFirstPositions(result);
    }

    @Override
    public final String toString() {
        return inner.toString() + "*";
    }
}
