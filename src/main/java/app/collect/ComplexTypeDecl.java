/*
 * Parses an XML Schema complexType into its element and attribute items, then in later passes
 * attaches them to this type, builds each one, and links the base and item types once per build
 * id. The shared anyType instance is marked mixed and attached to the built-in schema when the
 * class loads. During linking, simple content comes from a base type that is found, or otherwise
 * from the base name when the type declared simpleContent.
 */
package app.collect;

/**
 * A complex type: its local element and attribute declarations, and the base it extends or
 * restricts. Content types: 0 text only, 1 empty, 2 elements only, 3 mixed.
 */
public class ComplexTypeDecl extends TypeDefinition {
    public static final QName ANY_TYPE = new QName("anyType", SchemaUtils.XSD);
    /**
     * This instance is created before the static block runs, so anyType() and getAnyType() both
     * return the same configured object.
     */
    private static final ComplexTypeDecl ANY = new ComplexTypeDecl();

    static {
        ANY.setName("anyType");
        ANY.mixed = true;
        ANY.attachTo(SchemaUtils.BUILT_IN);
    }

    private final ParticleList items = new ParticleList();
    private boolean mixed;
    private boolean simple;

    public static ComplexTypeDecl anyType() {
        return ANY;
    }

    public static ComplexTypeDecl getAnyType() {
        return ANY;
    }

    public ParticleList getItems() {
        return items;
    }

    static ComplexTypeDecl parse(XmlReader r) {
        ComplexTypeDecl type = new ComplexTypeDecl();
        type.setName(r.getAttributeValue("name"));
        type.mixed = Boolean.parseBoolean(r.getAttributeValue("mixed"));
        try {
            // Element, attribute and annotation children are parsed here and return true; the
            // other names only set flags or the base and return false.
            SchemaUtils.readContent(r, child -> {
                switch (child) {
                    case "element":
                        type.items.add(SchemaElement.parse(r));
                        return true;
                    case "attribute":
                        type.items.add(AttributeDecl.parseAttribute(r));
                        return true;
                    case "annotation":
                        type.setAnnotation(AnnotationDecl.parse(r));
                        return true;
                    case "simpleContent":
                        type.simple = true;
                        return false;
                    case "extension":
                    case "restriction":
                        // Derivation code 2 marks an extension and 4 a restriction.
                        type.derivation = child.equals("extension") ? 2 : 4;
                        type.baseName = SchemaUtils.toQName(r, r.getAttributeValue("base"));
                        return false;
                    default:
                        return false;
                }
            });
        } catch (Exception e) {
            // On a read error the stack trace is printed and the type is returned as far as it was
            // parsed.
            e.printStackTrace();
        }
        return type;
    }

    @Override
    public void attachTo(SchemaNode parent) {
        super.attachTo(parent);
        for (SchemaNode item : items) {
            item.attachTo(this);
        }
    }

    @Override
    public int resolve(SchemaContext context) {
        int errors = 0;
        for (SchemaNode item : items) {
            errors += item.build(context);
        }
        return errors;
    }

    @Override
    public int linkTypes(SchemaContext context) throws Exception {
        // resolveId is set before the base is resolved, so a base chain that leads back here
        // returns 0 instead of recursing again within the same build.
        if (isResolvedFor(context.getBuildId())) {
            return 0;
        }
        resolveId = context.getBuildId();
        // When the base name is not found, base stays null and a simpleContent type falls back to
        // the simple value for the base name.
        SchemaNode base = baseName == null ? null : context.findType(baseName);
        if (base != null) {
            base.resolveType(context);
            simpleContent = ((TypeDefinition) base).simpleContent;
        } else if (simple) {
            simpleContent = SimpleValue.forType(baseName);
        }
        int errors = 0;
        ModelGroup group = new ModelGroup();
        // One ModelGroup is shared by the sequence check of every particle in this pass.
        for (SchemaNode item : items) {
            errors += item.resolveType(context);
            if (item instanceof Particle) {
                ((Particle) item).checkSequence(group, context);
            }
        }
        return errors;
    }

    /**
     * Simple content takes precedence; otherwise any particle makes the type element-only (2) or
     * mixed (3), and no particle gives empty (1), or mixed (3) when the type is mixed with
     * attributes only.
     */
    public int getContentType() {
        if (simpleContent != null) {
            return 0;
        }
        for (SchemaNode item : items) {
            if (item instanceof Particle) {
                return mixed ? 3 : 2;
            }
        }
        return mixed ? 3 : 1;
    }
}
