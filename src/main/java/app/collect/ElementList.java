/*
 * A list of Node values that behaves exactly like an ArrayList.
 */
package app.collect;

import java.util.ArrayList;

public final class ElementList extends ArrayList<Node> {
}
