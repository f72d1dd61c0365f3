package app.collect;

// How an Operator's font is chosen.
public interface FontMode {
}
