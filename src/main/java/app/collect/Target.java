package app.collect;

// Where an Operator's text goes, or starts.
public interface Target {
}
