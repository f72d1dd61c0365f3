package app.collect;

// An expression of the template, resolved by the model.
public interface CallExpression {
}
