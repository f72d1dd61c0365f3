package app.collect;

// Visits a render tree; a group is visited at its start and end, its children in between.
public abstract class DocumentVisitor {

    public void visitGroupStart(GroupNode group) throws Exception {
    }

    public void visitGroupEnd(GroupNode group) throws Exception {
    }

    public void visitPathStart(PathNode path) throws Exception {
    }

    public void visitPathEnd(PathNode path) throws Exception {
    }

    public void visitImage(ImageNode image) throws Exception {
    }

    public void visitTextRun(TextRunNode run) throws Exception {
    }
}
