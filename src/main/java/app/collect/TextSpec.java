package app.collect;

// How the text of an Operator is laid out.
public interface TextSpec {
}
