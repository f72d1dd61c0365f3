/*
 * Drives TemplateParser through a subclass that runs a script, so each test issues the builder
 * calls directly and inspects the node tree that parse returns. The test object is passed in as
 * model and resolver, and it records scope opens and closes in scopes so their order can be
 * checked. Mismatched ends are reported as IllegalStateException with messages from getError
 * passed through formatError, while running out of input has its own unprefixed message. A single
 * parser is reused across the failing scripts, and the last check shows it still parses correctly
 * afterwards.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

// The test is the model, its scope registry and the resolver: an end matches when it names its
// block, and a mismatched optional end is let pass.
public class TemplateParserTest implements TemplateModel, TemplateEnvironment, ScopeRegistry, FieldResolver {
    private final List<String> scopes = new ArrayList<String>();
    /**
     * The same expression instance is handed out for every scope, so the tests can check identity
     * with assertSame.
     */
    private final CallExpression expr = new CallExpression() {
    };

    public NodeFactory getNodeFactory(TemplateScope scope) {
        return null;
    }

    public TemplateEnvironment getEnvironment() {
        return this;
    }

    public ScopeRegistry getScopeRegistry() {
        return this;
    }

    public void open(Object id) {
        scopes.add("open " + id);
    }

    public void close(Object id) {
        scopes.add("close " + id);
    }

    public Object resolve(CallExpression expression) {
        // Every resolution yields this string, which is why it shows up as a column's text.
        return "resolved";
    }

    public TextMetrics getTextMetrics(TemplateScope scope) {
        return null;
    }

    public CallExpression getExpression(TemplateScope scope) {
        return expr;
    }

    public void clear() {
    }

    public boolean isValid(Object name, Object value, boolean optional) {
        // An end is valid only when its name equals its block's name, and optional makes no
        // difference here.
        return name.equals(value);
    }

    public String getError(Object name, Object value, boolean optional) {
        // Returning null for an optional end means no error, which is how a mismatched optional
        // end gets through.
        return optional ? null : "end " + value + " does not close " + name;
    }

    public Object getValidator() {
        return null;
    }

    // Stands in for a template syntax: the script makes the builder calls a reader would make.
    private static final class ScriptParser extends TemplateParser {
        Consumer<ScriptParser> script;

        @Override
        protected String formatError(String msg) {
            return "template: " + msg;
        }

        @Override
        protected void parseContent() {
            // Runs the test's script in place of reading template text.
            script.accept(this);
        }
    }

    private ParsedTemplate parse(ScriptParser parser, Consumer<ScriptParser> script) throws Exception {
        parser.script = script;
        // The test is passed as the first and third arguments, and the other two are null.
        return parser.parse(this, null, this, null);
    }

    @Test
    public void builderCallsBuildTheNodeTree() throws Exception {
        List<TemplateNode> top = parse(new ScriptParser(), p -> {
            p.beginBand("rows", p.getFactory());
            p.addPlain("plain", "end");
            p.beginCondition("if");
            p.addIndexed(null, "index", p.getLookup(), 2);
            p.endCondition("if", false);
            p.beginCurrent("table", p.getLookup(), p.getFactory(), "Arial", 10);
            p.setValueAt(0, expr);
            p.setTextAt(1, expr);
            p.finishCurrent();
            p.replaceValue("rows", "items");
            p.endBand("items", false);
            p.beginColorBlock("back", expr);
            p.addEntry(null, "entry", p.getTextMetrics());
            p.endBackgroundColorBlock("back");
            p.pushOption("option", expr);
            p.endOption("other", true);
        }).getChildren();

        // Only the band, the colour block and the option sit at the top level, and the rest nest
        // inside the band.
        assertEquals(3, top.size());
        BandNode band = (BandNode) top.get(0);
        assertEquals("items", band.getName());
        // The table's scope opens and closes within the band's scope, and the band's scope closes
        // last at endBand.
        assertEquals(List.of("open rows", "open table", "close table", "close rows"), scopes);
        List<TemplateNode> inBand = band.getChildren();
        assertEquals(List.of("plain", "if", "table"), List.of(inBand.get(0).getId(), inBand.get(1).getId(), inBand.get(2).getId()));
        for (TemplateNode node : inBand) {
            // Each of the band's direct children, the condition included, points back to it as its
            // band.
            assertSame(band, node.getBand());
        }
        assertTrue(((ConditionNode) inBand.get(1)).getChildren().get(0) instanceof IndexedNode);
        TableBlock table = (TableBlock) inBand.get(2);
        assertSame(expr, table.getColumns().get(0).value);
        // setValueAt keeps the expression itself, while setTextAt stores what the resolver
        // returned for it.
        assertEquals("resolved", table.getColumns().get(1).text);

        assertTrue(((ColorBlockNode) top.get(1)).getChildren().get(0) instanceof TextEntryNode);
        // A block outside any band has no band.
        assertNull(top.get(1).getBand());
        // The option's end did not match but was optional: kept, marked invalid.
        assertFalse(((OptionNode) top.get(2)).isValid());
    }

    private void assertFails(ScriptParser parser, String message, Consumer<ScriptParser> script) throws Exception {
        try {
            parse(parser, script);
            fail(message);
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void unclosedAndMismatchedBlocksAreReported() throws Exception {
        ScriptParser parser = new ScriptParser();
        // The band is never ended, so input runs out while it is still open, and this message gets
        // no formatError prefix.
        assertFails(parser, "Unexpected end of template.", p -> {
            p.beginBand("rows", null);
            p.beginCondition("if");
            p.endCondition("if", false);
        });
        assertFails(parser, "template: end x does not close if", p -> {
            p.beginCondition("if");
            p.endCondition("x", false);
        });
        // Cleared so that the next check sees only the band's own open and close.
        scopes.clear();
        assertFails(parser, "template: end x does not close rows", p -> {
            p.beginBand("rows", null);
            p.endBand("x", false);
        });
        // The band's scope is still closed even though its end did not match.
        assertEquals(List.of("open rows", "close rows"), scopes);
        assertFails(parser, "template: A band end is not expected.", p -> {
            // Ending a condition with endBand fails even though the name matches.
            p.beginCondition("if");
            p.endBand("if", false);
        });
        // The parser is whole again after a failed parse.
        assertEquals(1, parse(parser, p -> p.addPlain("plain", null)).getChildren().size());
    }
}
