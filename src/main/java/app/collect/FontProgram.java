package app.collect;

/**
 * A font as a PDF font dictionary writes it, with the encoding its text is shown in.
 */
public abstract class FontProgram {
    private final DocumentContext context;
    private final boolean embedded;
    private final boolean subset;
    private final FontEncoding encoding;
    private final FontOptions options;

    protected FontProgram(DocumentContext context, boolean embedded, boolean subset, FontEncoding encoding, FontOptions options) {
        this.context = context;
        this.embedded = embedded;
        this.subset = subset;
        this.encoding = encoding;
        this.options = options;
    }

    public final FontEncoding getEncoding() {
        return encoding;
    }

    protected abstract void writeFontDictionary(PdfWriter writer) throws Exception;
}
