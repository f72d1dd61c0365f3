package app.collect;

/**
 * Pairs an EntryOptions source with a SampleData source for one writer.
 */
public interface WriterProvider {

    EntryOptions getOutput();

    SampleData getSettings();
}
