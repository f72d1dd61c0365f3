package app.collect;

// Makes the nodes of a band or a table; the model gives it per scope.
public interface NodeFactory {
}
