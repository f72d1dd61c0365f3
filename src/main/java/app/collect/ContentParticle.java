package app.collect;

import java.util.BitSet;
import java.util.List;

/**
 * A node of a content model as positions: which leaf positions can start and end it, and which
 * may follow each position (permitted[i] holds the follow set of position i).
 */
public abstract class ContentParticle {
    public abstract void applyTo(BitSet[] permitted);

    public abstract boolean isRepeatable();

    public abstract void collectLeaves(List<LeafParticle> result);

    public abstract ContentParticle copy();

    public abstract void addLastPositions(BitSet result);

    public abstract void addFirstPositions(BitSet result);
}
