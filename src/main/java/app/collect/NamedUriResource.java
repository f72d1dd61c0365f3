/*
 * Describes an entity resource identified by a name and a URL, with a flag that starts false and
 * can only be set, never cleared. Subclasses decide whether the resource is inline or direct. They
 * also decide how to resolve it into an EntityInput from the parent input, reader configuration,
 * location and XML version.
 */
package app.collect;

import java.io.IOException;
import java.net.URL;

public abstract class NamedUriResource extends BaseEntity
{
    final String resourceName;
    final URL uri;
    protected boolean flagged;
    
    public NamedUriResource(final EntityContext entityContext, final String resourceName, final URL uri) {
        super(entityContext);
        this.flagged = false;
        this.resourceName = resourceName;
        this.uri = uri;
    }
    
    @Override
    public final EntityContext getContext() {
        return this.context;
    }
    
    /**
     * One-way: no method resets flagged to false.
     */
    public final void setFlagged() {
        this.flagged = true;
    }
    
    @Override
    public final String getBaseURI() {
        return this.uri.toExternalForm();
    }
    
    public abstract boolean isInline();
    
    @Override
    public final String getName() {
        return this.resourceName;
    }
    
    public final boolean isFlagged() {
        return this.flagged;
    }
    
    public abstract EntityInput resolve(final EntityInput parent, final ReaderConfig config, final InputLocation location, final int xmlVersion) throws IOException, XmlParseException;
    
    public abstract boolean isDirect();
}
