/*
 * Collects per-column settings for a table block: each setter names a column index and stores one
 * field of that column, creating columns on demand. complete wraps the list as unmodifiable, so
 * the column set is fixed while existing Column objects stay mutable.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table filled column by column while it is current; complete freezes the columns. Resolved
 * values (text, content, font) are the model's answers for the column's expressions.
 */
public final class TableBlock extends TemplateNode {
    private final Object source;
    private final NodeFactory factory;
    private final String fontName;
    private final int fontSize;
    private List<Column> columns = new ArrayList<Column>();
    private Object defaultText;

    /**
     * Plain mutable holder; the list's index is the column's number.
     */
    public static final class Column {
        CallExpression mark;
        CallExpression value;
        CallExpression expression;
        Object text;
        Object content;
        Object font;
        boolean firstFlag;
        boolean secondFlag;
    }

    public TableBlock(Object id, Object source, NodeFactory factory, String fontName, int fontSize) {
        super(id);
        this.source = source;
        this.factory = factory;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    private Column column(int idx) {
        // Grows with empty columns up to idx, so setting index 2 on an empty list adds three;
        // after complete this add throws UnsupportedOperationException.
        while (columns.size() <= idx) {
            columns.add(new Column());
        }
        return columns.get(idx);
    }

    void complete() {
        // Only the list is frozen; setters for existing indices still change their Column.
        columns = Collections.unmodifiableList(columns);
    }

    void mark(int idx, CallExpression expression) {
        column(idx).mark = expression;
    }

    void setValue(int idx, CallExpression expression) {
        column(idx).value = expression;
    }

    void setExpression(int idx, CallExpression expression) {
        column(idx).expression = expression;
    }

    void setText(int idx, Object text) {
        column(idx).text = text;
    }

    void setContent(int idx, Object content) {
        column(idx).content = content;
    }

    void setFont(int idx, Object font) {
        column(idx).font = font;
    }

    void setFirstFlag(int idx, boolean flag) {
        column(idx).firstFlag = flag;
    }

    void setSecondFlag(int idx, boolean flag) {
        column(idx).secondFlag = flag;
    }

    void setDefaultText(Object text) {
        defaultText = text;
    }

    public List<Column> getColumns() {
        // The live list: callers can modify it before complete and see later changes.
        return columns;
    }
}
