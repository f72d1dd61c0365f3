package app.collect;

// The scope a template is parsed in; the model answers per scope.
public interface TemplateScope {
}
