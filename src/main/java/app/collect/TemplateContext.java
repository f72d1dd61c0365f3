package app.collect;

// What the template is parsed for; custom nodes keep it.
public interface TemplateContext {
}
