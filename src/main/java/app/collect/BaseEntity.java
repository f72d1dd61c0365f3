/*
 * Base for entities that keep the EntityContext they were built with and expose a context, base
 * URI and name.
 */
package app.collect;

public abstract class BaseEntity {
    protected final EntityContext context;

    protected BaseEntity(EntityContext context) {
        this.context = context;
    }

    public abstract EntityContext getContext();

    public abstract String getBaseURI();

    public abstract String getName();
}
