/*
 * Parses a template against a model, scope, resolver and context into a ParsedTemplate.
 */
package app.collect;

public interface TemplateReader {

    ParsedTemplate parse(TemplateModel model, TemplateScope scope, FieldResolver resolver, TemplateContext context) throws Exception;
}
