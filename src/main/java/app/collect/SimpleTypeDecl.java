/*
 * Reads a simple type from a schema, keeping its restriction base name and any minExclusive
 * facets, then links it to a value space in linkTypes. Built-in types are made by builtIn and
 * share the one SimpleValue registered for their name. linkTypes resolves the base first, so the
 * base's value space is final before this type adds its own facets on top.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple type restricting a base type; only the minExclusive facet is applied.
 */
public class SimpleTypeDecl extends TypeDefinition {
    /**
     * The anySimpleType built-in; linkTypes falls back to its value when the base yields none.
     */
    public static final SimpleTypeDecl ANY_SIMPLE_TYPE = builtIn(new QName("anySimpleType", SchemaUtils.XSD));

    SimpleValue valueSpace;
    private final List<Facet> facets = new ArrayList<Facet>();

    static SimpleTypeDecl builtIn(QName name) {
        SimpleTypeDecl type = new SimpleTypeDecl();
        type.setName(name.getLocalName());
        type.attachTo(SchemaUtils.BUILT_IN);
        // simpleContent and valueSpace both hold the shared built-in value for this name.
        type.simpleContent = type.valueSpace = SimpleValue.forType(name);
        return type;
    }

    public static SimpleValue anySimpleValue() {
        return ANY_SIMPLE_TYPE.simpleContent;
    }

    public static SimpleValue getAnySimpleType() {
        return anySimpleValue();
    }

    static SimpleTypeDecl parse(XmlReader r) {
        SimpleTypeDecl type = new SimpleTypeDecl();
        type.setName(r.getAttributeValue("name"));
        try {
            SchemaUtils.readContent(r, child -> {
                if ("restriction".equals(child)) {
                    type.baseName = SchemaUtils.toQName(r, r.getAttributeValue("base"));
                    // The value 4 is stored as the derivation for any restriction.
                    type.derivation = 4;
                    return false;
                } else if ("minExclusive".equals(child)) {
                    type.facets.add(MinExclusiveFacet.parse(r));
                } else if ("annotation".equals(child)) {
                    type.setAnnotation(AnnotationDecl.parse(r));
                } else {
                    return false;
                }
                return true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    @Override
    public int linkTypes(SchemaContext context) throws Exception {
        // Nothing to do without a base, or when this build id was already handled.
        if (baseName == null || isResolvedFor(context.getBuildId())) {
            return 0;
        }
        resolveId = context.getBuildId();
        SchemaNode base = context.findType(baseName);
        // A declared base is resolved first so its simpleContent is ready to be copied.
        if (base instanceof TypeDefinition) {
            base.resolveType(context);
            simpleContent = ((TypeDefinition) base).simpleContent;
        } else {
            // A name that is no declared type is looked up as a built-in, which gives null for any
            // other name.
            simpleContent = SimpleValue.forType(baseName);
        }
        if (simpleContent == null) {
            simpleContent = anySimpleValue();
        }
        // With no facets restrict returns the same object, so the type shares its base's value;
        // with facets it gets a new value keeping the base's type name, e.g. a restriction of int
        // with one minExclusive stays an int with that facet.
        valueSpace = simpleContent = simpleContent.restrict(facets);
        return 0;
    }
}
