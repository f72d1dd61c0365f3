/*
 * Callbacks for a walk over groups and clips, with separate visit and end methods for each.
 */
package app.collect;

public interface Visitor {

    void visitGroup(Group group);

    void endGroup();

    void visitClip(Clip clip);

    void endClip();
}
