package app.collect;

// Measures text for text entries.
public interface TextMetrics {
}
