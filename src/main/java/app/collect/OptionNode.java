package app.collect;

public final class OptionNode extends BlockNode {
    private final CallExpression expression;

    public OptionNode(Object id, CallExpression expression) {
        super(id);
        this.expression = expression;
    }

    // The flag of an option's end is its optional flag.
    void setEndFlag(boolean endFlag) {
        setOptional(endFlag);
    }
}
