package app.collect;

// The data model a template is parsed against.
public interface TemplateModel {

    NodeFactory getNodeFactory(TemplateScope scope);

    TemplateEnvironment getEnvironment();

    Object resolve(CallExpression expression);

    TextMetrics getTextMetrics(TemplateScope scope);

    CallExpression getExpression(TemplateScope scope);

    void clear();
}
