package app.collect;

import java.util.ArrayList;
import java.util.List;

/**
 * A block with a start and an end: its name starts as its id and may be renamed while it is open.
 * A block closed by an optional end tracks whether the end matched.
 */
public abstract class BlockNode extends TemplateNode {
    private final List<TemplateNode> children = new ArrayList<TemplateNode>();
    private Object name;
    private Object endName;
    private boolean optional;
    private boolean valid = true;

    protected BlockNode(Object id) {
        super(id);
        name = id;
    }

    public final Object getName() {
        return name;
    }

    final void setName(Object name) {
        this.name = name;
    }

    public final boolean isOptional() {
        return optional;
    }

    final void setOptional(boolean optional) {
        this.optional = optional;
    }

    final boolean tracksValidity() {
        return optional;
    }

    final void setEndName(Object endName) {
        this.endName = endName;
    }

    public final boolean isValid() {
        return valid;
    }

    final void setValid(boolean valid) {
        this.valid = valid;
    }

    final void addChild(TemplateNode child, BandNode band) {
        child.setBand(band);
        children.add(child);
    }

    public final List<TemplateNode> getChildren() {
        return children;
    }
}
