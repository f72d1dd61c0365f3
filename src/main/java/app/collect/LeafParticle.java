/*
 * A content-model leaf for one numbered position: it is its own only leaf, its first and last
 * position sets are just that position, and it is never repeatable. copy makes a new leaf with the
 * same number, and applyTo leaves the permitted sets unchanged.
 */
package app.collect;

import java.util.BitSet;
import java.util.List;

public final class LeafParticle extends ContentParticle {
    private final int position;

    public LeafParticle(int position) {
        this.position = position;
    }

    @Override
    public void applyTo(BitSet[] permitted) {
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public void collectLeaves(List<LeafParticle> result) {
        result.add(this);
    }

    @Override
    public ContentParticle copy() {
        return new LeafParticle(position);
    }

    @Override
    public void addLastPositions(BitSet result) {
        result.set(position);
    }

    @Override
    public void addFirstPositions(BitSet result) {
        result.set(position);
    }

    @Override
    public String toString() {
        return Integer.toString(position);
    }
}
