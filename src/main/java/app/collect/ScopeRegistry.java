package app.collect;

// Scopes of bands and tables are opened at their start and closed at their end, with the same id.
public interface ScopeRegistry {

    void open(Object id);

    void close(Object id);
}
