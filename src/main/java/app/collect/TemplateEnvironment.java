/*
 * Exposes the ScopeRegistry of a template environment.
 */
package app.collect;

public interface TemplateEnvironment {

    ScopeRegistry getScopeRegistry();
}
