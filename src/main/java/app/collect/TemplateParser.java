/*
 * Builds a template tree while a subclass's parseContent walks the source and calls the protected
 * begin, end, add and set helpers. parse resets the state, puts a root node on nodeStack and
 * returns it once every block opened has been closed. Begin helpers push block nodes. End helpers
 * pop them, check the end value and attach them to the new top together with the innermost open
 * band. One table block is held in current rather than on the stack; the set helpers fill it and
 * finishCurrent attaches it. Bands and the table block also open and close scopes in the
 * environment's scope registry.
 */
package app.collect;

import java.util.Iterator;

abstract class TemplateParser implements TemplateReader {

    /**
     * These four are replaced on every parse call and reach the subclass through the getters.
     */
    private TemplateModel model;
    private FieldResolver resolver;
    private TemplateScope scope;
    /**
     * The open table block, or null; markAt and the set helpers dereference it, so they are valid
     * only between beginCurrent and finishCurrent.
     */
    private TableBlock current;
    private TemplateContext context;

    /**
     * The root sits at the bottom, with the open condition, band, option and colour blocks above
     * it, innermost on top.
     */
    private ObjectStack nodeStack = new ObjectStack<>();
    /**
     * Only the open bands, innermost on top; each band sits on both stacks and leaves both in
     * endBand.
     */
    private ObjectStack bandStack = new ObjectStack<>();

    @Override
    public final ParsedTemplate parse(TemplateModel model, TemplateScope scope, FieldResolver resolver, TemplateContext context) throws Exception {
        this.model = model;
        this.scope = scope;
        this.resolver = resolver;
        this.context = context;
        RootNode root = new RootNode();
        // A failed parse leaves its open blocks behind.
        nodeStack.clear();
        bandStack.clear();
        current = null;
        nodeStack.push(root);
        // Only TemplateSyntaxException becomes an IllegalStateException carrying the subclass's
        // formatted message; other exceptions pass through unchanged.
        try {
            parseContent();
        } catch (final TemplateSyntaxException ex) {
            throw new IllegalStateException((formatError(ex.getMessage())));
        }
        // Any block still open is on top instead of the root: a band that was never ended leaves
        // [root, band], and pop returns the band.
        if (!(nodeStack.pop() == root)) {
            throw new IllegalStateException("Unexpected end of template.");
        }
        return root;
    }

    protected abstract String formatError(String msg);

    protected abstract void parseContent() throws Exception;

    // checks the end name against the start name before the node is attached
    private void validateAndSet(BlockNode node, Object value) {
        boolean optional = node.isOptional();
        boolean isValid = resolver.isValid(node.getName(), value, optional);
        // An invalid value fails the parse only when the resolver gives a message. With a null
        // message the end value is still stored, and nodes that track validity record false.
        if (!isValid) {
            String message = resolver.getError(node.getName(), value, optional);
            if (message != null) {
                throw new TemplateSyntaxException(message);
            }
        }
        node.setEndName(value);
        if (node.tracksValidity()) {
            node.setValid(isValid);
        }
        // The node was popped before this call, so it is attached to the enclosing block rather
        // than to itself.
        dispatchToParent(node);
    }

    private void dispatchToParent(TemplateNode node) {
        // The top of nodeStack is cast to BlockNode; band stays null when no band is open.
        BlockNode parent = (BlockNode) nodeStack.peek();
        BandNode band = null;
        if (bandStack.size() != 0) {
            band = (BandNode) bandStack.peek();
        }
        parent.addChild(node, band);
    }

    protected final TemplateContext getContext() {
        return context;
    }

    protected final FieldResolver getResolver() {
        return resolver;
    }

    protected final TemplateScope getScope() {
        return scope;
    }

    /**
     * Fetched from the model for the current scope on each call, not cached.
     */
    protected final NodeFactory getFactory() {
        return model.getNodeFactory(scope);
    }

    protected final boolean hasCurrent() {
        return (current != null);
    }

    /**
     * Replaces any current block without attaching it. Nodes added while it is open still go to
     * the top of nodeStack, not into this block.
     */
    protected final void beginCurrent(Object id, Object callExpr, NodeFactory factory, String fontName, int fontSize) {
        current = new TableBlock(id, callExpr, factory, fontName, fontSize);
        model.getEnvironment().getScopeRegistry().open(current.getId());
    }

    protected final void beginCondition(Object id) {
        ConditionNode cond = new ConditionNode(id);
        nodeStack.push(cond);
    }

    /**
     * Goes on both stacks, so later nodes are attached to it and tagged with it; its scope stays
     * open until endBand.
     */
    protected final void beginBand(Object name, NodeFactory factory) {
        BandNode bandNode = new BandNode(name, factory);
        nodeStack.push(bandNode);
        bandStack.push(bandNode);
        model.getEnvironment().getScopeRegistry().open(bandNode.getBandId());
    }

    protected final void pushOption(Object id, CallExpression callExpr) {
        OptionNode option = new OptionNode(id, callExpr);
        nodeStack.push(option);
    }

    protected final void beginColorBlock(Object id, CallExpression callExpr) {
        ColorBlockNode colorBlock = new ColorBlockNode(id, callExpr);
        nodeStack.push(colorBlock);
    }

    /**
     * Attaches the block before closing its scope and clearing current; it goes to whichever block
     * is on top of nodeStack at that moment.
     */
    protected final void finishCurrent() {
        current.complete();
        dispatchToParent(current);
        model.getEnvironment().getScopeRegistry().close(current.getId());
        current = null;
    }

    protected final void markAt(int idx, CallExpression expr) {
        current.mark(idx, expr);
    }

    protected final void endCondition(Object value, boolean optional) {
        // When TypeUtil.as gives null the end is rejected, and the popped node stays off the
        // stack.
        ConditionNode cond = TypeUtil.as(nodeStack.pop(), ConditionNode.class);
        if (cond == null) { throw new TemplateSyntaxException("A condition end is not expected.");}
        cond.setOptional(optional);
        validateAndSet(cond, value);
    }

    protected final void endBackgroundColorBlock(Object value) {
        ColorBlockNode colorBlock = TypeUtil.as(nodeStack.pop(), ColorBlockNode.class);
        if (colorBlock == null) {
            throw new TemplateSyntaxException("A background color setting end is not expected.");
        }
        validateAndSet(colorBlock, value);
    }

    protected final void endBand(Object value, boolean optional) {
        // bandStack is popped and the band's scope closed before validateAndSet, so both happen
        // even if validation then throws.
        BandNode band = TypeUtil.as(nodeStack.pop(), BandNode.class);
        if (band == null) {
            throw new TemplateSyntaxException("A band end is not expected.");
        }
        bandStack.pop();
        band.setOptional(optional);
        model.getEnvironment().getScopeRegistry().close(band.getBandId());
        validateAndSet(band, value);
    }

    protected final void endOption(Object value, boolean optional) {
        OptionNode option = TypeUtil.as(nodeStack.pop(), OptionNode.class);
        if (option == null) {
            throw new TemplateSyntaxException("An option end is not expected.");
        }
        option.setEndFlag(optional);
        validateAndSet(option, value);
    }

    /**
     * Leaf nodes like this one are attached at once to the top of nodeStack and never pushed.
     */
    protected final void addIndexed(Object arg, Object id, CallExpression callExpr, int idx) {
        IndexedNode indexed = new IndexedNode(arg, id, callExpr, idx);
        dispatchToParent(indexed);
    }

    protected final void addLabeled(Object arg, Object id, CallExpression callExpr, String fontName, int fontSize, int fontFlags, boolean isStriked) {
        LabelNode label = new LabelNode(arg, id, callExpr, fontName, fontSize, fontFlags, isStriked);
        dispatchToParent(label);
    }

    protected final void addEntry(Object arg, Object id, TextMetrics metrics) {
        TextEntryNode entry = new TextEntryNode(arg, id, metrics);
        dispatchToParent(entry);
    }

    protected final void addPlain(Object id, Object endingText) {
        PlainNode plain = new PlainNode(id, endingText);
        dispatchToParent(plain);
    }

    protected final void addNode(Object id, Object endingText, CallExpression callExpr, NodeParser parser) {
        CustomNode node = new CustomNode(id, endingText, callExpr, parser, context);
        dispatchToParent(node);
    }

    protected final void addWithValidator(Object id, Object endingText, CallExpression callExpr) {
        ValidatedNode node = new ValidatedNode(id, endingText, callExpr, resolver.getValidator());
        dispatchToParent(node);
    }

    /**
     * setValueAt, markAt and setAt store the expression as given, whereas setTextAt, setContentAt,
     * setFontAt and setTextFromLookup store the result of model.resolve.
     */
    protected final void setValueAt(int idx, CallExpression callExpr) {
        current.setValue(idx, callExpr);
    }

    protected final void setTextAt(int idx, CallExpression callExpr) {
        current.setText(idx, model.resolve(callExpr));
    }

    protected final void setTextFromLookup(CallExpression callExpr) {
        current.setDefaultText(model.resolve(callExpr));
    }

    protected final void setAt(int idx, CallExpression callExpr) {
        current.setExpression(idx, callExpr);
    }

    protected final void setContentAt(int idx, CallExpression callExpr) {
        current.setContent(idx, model.resolve(callExpr));
    }

    protected final void setFontAt(int idx, CallExpression callExpr) {
        current.setFont(idx, model.resolve(callExpr));
    }

    protected final void setFlags(int idx, boolean first, boolean second) {
        current.setFirstFlag(idx, first);
        current.setSecondFlag(idx, second);
    }

    protected final TextMetrics getTextMetrics() {
        return model.getTextMetrics(scope);
    }

    /**
     * Renames each node from the stack's iterator whose name equals name. Nodes with a null name
     * are skipped, and equal names make the call a no-op.
     */
    protected final void replaceValue(Object name, Object newName) {
        if (name.equals(newName)) {
            return;
        }
        Iterator iterator = nodeStack.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        do {
            if (!iterator.hasNext()) {
                return;
            } else {
                BlockNode node = (BlockNode) iterator.next();
                if ((node.getName() != null) && node.getName().equals(name)) {
                    node.setName(newName);
                }
            }
        } while (true);
    }

    protected final CallExpression getLookup() {
        return model.getExpression(scope);
    }

    protected final void clearModel() {
        model.clear();
    }

}
