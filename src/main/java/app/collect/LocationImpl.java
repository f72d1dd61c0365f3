/*
 * Holds a fixed stream position, a system id with a line and column, and reports it through three
 * location interfaces and as text.
 */
package app.collect;

public final class LocationImpl implements StreamLocation, EntityContext, InputLocation {
    private final String systemId;
    private final int line;
    private final int column;

    public LocationImpl(WriterLocation context, String publicId, String baseUri, String systemId,
                        int line, int column) {
        this.systemId = systemId;
        this.line = line;
        this.column = column;
    }

    @Override
    public String getSystemId() {
        return systemId;
    }

    @Override
    public int getLineNumber() {
        return line;
    }

    @Override
    public int getColumnNumber() {
        return column;
    }

    @Override
    public String toString() {
        return "[row,col {" + systemId + "}]: [" + line + "," + column + "]";
    }
}
