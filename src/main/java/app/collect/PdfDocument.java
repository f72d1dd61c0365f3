package app.collect;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbers the objects of one PDF file, from 1, and holds its save options.
 */
public final class PdfDocument implements DocumentContext {
    private final Options options;
    private final Descriptors descriptors = new Descriptors();
    private int lastObjectNumber;

    public PdfDocument() {
        this(new Options(0));
    }

    public PdfDocument(Options options) {
        this.options = options;
    }

    int nextObjectNumber() {
        return ++lastObjectNumber;
    }

    int getObjectCount() {
        return lastObjectNumber;
    }

    public Options getOptions() {
        return options;
    }

    public Descriptors getDescriptors() {
        return descriptors;
    }

    /**
     * The embedding mode says how much of a font file goes into the document.
     */
    public static final class Options {
        private final int embeddingMode;
        private boolean descriptors;

        public Options(int embeddingMode) {
            this.embeddingMode = embeddingMode;
        }

        public int getEmbeddingMode() {
            return embeddingMode;
        }

        public boolean hasDescriptors() {
            return descriptors;
        }
    }

    /**
     * The font face each object number is written with.
     */
    public static final class Descriptors {
        private final Map<Integer, FontDescriptor> byObject = new HashMap<>();

        public FontDescriptor getDescriptor(int objectNumber) {
            return byObject.get(objectNumber);
        }

        public void setDescriptor(int objectNumber, FontDescriptor descriptor) {
            byObject.put(objectNumber, descriptor);
        }
    }
}
