/*
 * An ArrayList of schema nodes; getCount returns its size.
 */
package app.collect;

import java.util.ArrayList;

public class ParticleList extends ArrayList<SchemaNode> {
    public int getCount() {
        return size();
    }
}
