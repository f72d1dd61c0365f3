package app.collect;

// What an Operator's font belongs to.
public interface FontOwner {
}
