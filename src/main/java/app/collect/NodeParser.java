package app.collect;

// Parses the content of a custom node.
public interface NodeParser {
}
