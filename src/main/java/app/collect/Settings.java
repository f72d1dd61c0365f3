package app.collect;

import java.util.ArrayList;
import java.util.List;

/**
 * How a page is being written: PDF/A or not, the operator writer, and the warnings so far.
 */
final class Settings {
    private final boolean pdfA;
    private final OperatorWriter writer;
    private final List<String> warnings = new ArrayList<>();

    Settings(boolean pdfA, OperatorWriter writer) {
        this.pdfA = pdfA;
        this.writer = writer;
    }

    boolean isPdfA() {
        return pdfA;
    }

    OperatorWriter getWriter() {
        return writer;
    }

    void warn(String message) {
        warnings.add(message);
    }

    List<String> getWarnings() {
        return warnings;
    }
}
