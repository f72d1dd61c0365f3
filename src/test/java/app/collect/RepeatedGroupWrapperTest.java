/*
 * Checks follow sets for a copied repetition of a repetition around the leaf at position 0: it
 * adds 0 to set 0 and leaves set 1 empty.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.BitSet;

import org.junit.Test;

public class RepeatedGroupWrapperTest {
    @Test
    public void everyLastPositionIsFollowedByTheFirstPositions() {
        BitSet[] follow = {new BitSet(), new BitSet()};
        ContentParticle star = new RepeatedGroupWrapper(new RepeatedGroupWrapper(new LeafParticle(0))).copy();
        star.applyTo(follow);
        assertEquals("{0}", follow[0].toString());
        assertTrue(follow[1].isEmpty());
    }
}
