/*
 * Models one XML Schema attribute declaration, from parsing through type binding. parseAttribute
 * reads the element's attributes and optional annotation and simpleType children into a new
 * instance. resolve then fixes the target namespace and qualified name once per build id, either
 * from the declared name or by copying the ref name. linkTypes binds the type (anonymous, named,
 * built-in or any simple type) and follows a ref to another declaration. It also parses the
 * default and fixed text against that type and derives effectiveUse and typeDef. Most problems go
 * into the context's error list instead of being thrown.
 */
package app.collect;

import java.util.Locale;

public final class AttributeDecl extends SchemaNode
{
    public AttributeDecl()
    {
    }

    /**
     * Set by linkTypes to the declaration named by refQName; getResolvedType walks these links to
     * the end of the chain.
     */
    private AttributeDecl refAttribute;

    private QName typeRef;
    /**
     * Filled by linkTypes with the anonymous type, the schema node found for typeRef, the any-type
     * object, a SimpleValue for a built-in, the referenced declaration's type, or the
     * any-simple-type fallback.
     */
    private Object resolvedType;

    /**
     * Codes set by parseAttribute: 0 for "none" or an unrecognised value, 1 optional, 3 required,
     * 2 prohibited.
     */
    private int use;
    /**
     * Raw default and fixed text from the element; linkTypes fills either one from a referenced
     * declaration only when it is still null.
     */
    private String defaultText;
    private String fixedValue;
    /**
     * Same as use except that 0 becomes 1; computed in linkTypes.
     */
    private int effectiveUse;
    /**
     * Value from SchemaUtils.parseForm; resolve treats 1 as taking the target namespace and 0 as
     * deferring to the schema's attributeFormDefault.
     */
    private int form;
    private QName refQName;
    private String targetNamespace;
    private QName qualifiedName;

    /**
     * Result of parsing fixedValue with the resolved type's value space; defaultValue is the
     * matching result for defaultText.
     */
    String fixedText;
    private String defaultValue;
    private Object fixedObject;

    private SimpleTypeDecl typeDef;
    /**
     * With declaresName true, targetNamespace must already be set, because the qualified name is
     * built from it together with the declared name. A missing name, a non-NCName or "xmlns"
     * leaves qualifiedName unchanged. With false, the ref name becomes the qualified name, and a
     * missing one throws. Both paths end in the shared attribute validation.
     */
    private void processAttribute(
        SchemaContext context, boolean declaresName)
    {
        if (declaresName)
        {
            if ((getName() == null) || !NamespaceUtils.isNCName(getName())
                || "xmlns".equals(getName()))
            {
            }
            else
            {
                // For example, the name "lang" with an empty target namespace gives QName("lang",
                // "").
                this.qualifiedName
                    = new QName(getName(), targetNamespace);
            }
            if (getAnonymousType() != null)
            {
                if (typeRef != null && !typeRef.isEmpty())
                {
                }
                // Adds the nested type's work to this declaration's count, so resolve reports it
                // as part of its own result.
                resolvedCount += getAnonymousType().resolve(context);
            }
        }
        else
        {
            // a reference takes the qualified name of the referenced attribute
            if ((refQName == null) || refQName.isEmpty())
            {
                throw new IllegalStateException(
                    "Error: Should Never Happen. refname must be present");
            }
            qualifiedName = refQName;
        }

        if ((defaultText != null) && (fixedValue != null))
        {
        }

        if ((defaultText != null) && (use != 0))
        {
        }

        SchemaUtils.validateAttribute(getAttributeList(), this,
            context.getErrors());
    }

    public final int getForm()
    {
        return form;
    }

    public final QName getRef()
    {
        return refQName;
    }

    public final void setTypeRef(QName typeRef)
    {
        this.typeRef = typeRef;
    }

    @Override
    public final int resolve(SchemaContext context)
    {
        // A declaration already resolved in this build is skipped and reports no work, so
        // repeated passes are cheap.
        if (getBuildId() == context.getBuildId())
        {
            return 0;
        }
        // processAttribute adds to this counter, so it is cleared first to report only this pass's
        // work.
        resolvedCount = 0;

        // Global and qualified local attributes take the schema's target namespace.
        if ((getParent() instanceof SchemaContext) || isGlobal())
        {
            if (refQName != null)
            {
                refQName.isEmpty();
            }
            targetNamespace = context.getTargetNamespace();
            processAttribute(context, true);
        }
        else if (refQName != null && !refQName.isEmpty())
        {
            if (getName() != null)
            {
            }
            if (getAnonymousType() != null)
            {
            }
            if (typeRef == null || typeRef.isEmpty())
            {
            }
            if (form != 0)
            {
            }
            processAttribute(context, false);
        }
        else
        {
            // local attribute
            if ((form != 1)
                && ((form != 0)
                    || (context.getAttributeFormDefault() != 1)))
            {
                targetNamespace = "";
            }
            else
            {
                targetNamespace = context.getTargetNamespace();
            }
            if (form != 0)
            {
            }
            processAttribute(context, true);
        }
        // The build id is recorded only after processing, so a pass that throws leaves the
        // declaration to be resolved again.
        setBuildId(context.getBuildId());
        return resolvedCount;
    }

    /**
     * Attributes the switch does not recognise are kept through addOtherAttribute. Any exception
     * is printed and the partly filled declaration is still returned.
     */
    static AttributeDecl parseAttribute(XmlReader parser)
    {
        AttributeDecl attr = new AttributeDecl(); // <attribute>
        try
        {
            for (int i = 0; i < parser.getAttributeCount(); i++)
            {
                String name = parser.getAttributeName(i);
                String value = parser.getAttributeValue(i);

                if ("default".equals(name))
                {
                    attr.defaultText = value;
                }
                else if ("fixed".equals(name))
                {
                    attr.fixedValue = value;
                }
                else if ("form".equals(name))
                {
                    attr.form = SchemaUtils.parseForm(value);
                }
                else if ("id".equals(name))
                {
                    attr.setId(value);
                }
                else if ("name".equals(name))
                {
                    attr.setName(value);
                }
                else if ("ref".equals(name))
                {
                    attr.refQName = SchemaUtils.parseQName(parser, i);
                }
                else if ("type".equals(name))
                {
                    attr.typeRef = SchemaUtils.parseQName(parser, i);
                }
                else if ("use".equals(name))
                {
                    // Trimming and upper-casing with Locale.ROOT lets " Required " match
                    // "REQUIRED" regardless of the default locale's case rules.
                    value = value.trim().toUpperCase(Locale.ROOT);
                    if ("NONE".equals(value))
                    {
                        attr.use = 0;
                    }
                    else if ("OPTIONAL".equals(value))
                    {
                        attr.use = 1;
                    }
                    else if ("REQUIRED".equals(value))
                    {
                        attr.use = 3;
                    }
                    else if ("PROHIBITED".equals(value))
                    {
                        attr.use = 2;
                    }
                    else
                    {
                        attr.use = 0;
                    }
                }
                else
                {
                    attr.addOtherAttribute(name,value);
                }
            }

            // 1: nothing read yet, 2: after annotation, 3: after simpleType
            int childState = 1;
            // An annotation is accepted only before anything else, and a simpleType only before
            // another simpleType. For example, a simpleType followed by an annotation stops at the
            // annotation, since childState is then 3.
            while (parser.hasNext())
            {
                parser.next();
                // event 1 starts an element, event 2 ends one
                if (parser.getEventType() == 1)
                {
                    if (childState <= 1
                        && "annotation".equals(parser.getLocalName()))
                    {
                        attr.setAnnotation(AnnotationDecl.parse(parser));
                        childState = 2;
                    }
                    else if (childState <= 2
                        && "simpleType".equals(parser.getLocalName()))
                    {
                        attr.setSimpleType(
                            SimpleTypeDecl.parse(parser));
                        childState = 3;
                    }
                    else
                    {
                        // Any other or out-of-order child ends the child scan, leaving the reader
                        // positioned on that element.
                        break;
                    }
                }
                else if (parser.getEventType() == 2)
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return attr;
    }

    public final String getDefaultText()
    {
        return defaultText;
    }

    @Override
    public final QName getQualifiedName()
    {
        return qualifiedName;
    }

    public final int getUse()
    {
        return use;
    }

    /**
     * For a declaration with a ref, this returns the type of the last declaration in the chain
     * rather than the local field.
     */
    public final Object getResolvedType()
    {
        // follow the reference chain to the declaring attribute
        AttributeDecl ad = this;
        while (ad.refAttribute != null)
        {
            ad = ad.refAttribute;
        }
        return ad.resolvedType;
    }

    @Override
    public final void setParentNode(SchemaNode parent)
    {
        // The anonymous type's parent is reset to this declaration after every move, so it stays
        // attached to its attribute.
        super.setParentNode(parent);

        if (getAnonymousType() != null)
        {
            getAnonymousType().setParentNode(this);
        }
    }

    public final SimpleTypeDecl getTypeDef()
    {
        return typeDef;
    }

    public final String getFixedValue()
    {
        return fixedValue;
    }

    @Override
    public final int linkTypes(SchemaContext context)
        throws Exception
    {
        // A second call within the same visit pass returns the count from the first call without
        // redoing the work.
        if (isVisited(context.visited))
        {
            return resolvedCount;
        }

        SchemaNode node = null;
        // An anonymous type takes precedence, so typeRef is consulted only when there is none.
        if (getAnonymousType() != null)
        {
            getAnonymousType().linkTypes(context);
            resolvedType = getAnonymousType();
        }
        else if ((typeRef != null) && !typeRef.equals(QName.EMPTY))
        {
            // Lookup order: schema node, then the any-type name, then built-ins. An unfound name
            // in a namespace the context knows adds no error; any other unfound name does.
            node = context.findType(typeRef);
            if (node instanceof ComplexTypeDecl)
            {
            }
            else if (node != null)
            {
                resolvedCount += node.linkTypes(context);
                resolvedType = node;
            }
            else if (typeRef.equals(ComplexTypeDecl.ANY_TYPE))
            {
                resolvedType = ComplexTypeDecl.getAnyType();
            }
            else if (SchemaUtils.isBuiltIn(typeRef))
            {
                resolvedType = SimpleValue.create(typeRef);
            }
            else if (context.isKnown(typeRef.getNamespace()))
            {
            }
            else
            {
                context.getErrors().add("Referenced schema type " + typeRef
                    + " was not found in the corresponding schema.");
            }
        }

        // see if it is a reference
        if ((refQName != null) && !refQName.equals(QName.EMPTY))
        {
            refAttribute = context.findAttribute(refQName);
            if (refAttribute != null)
            {
                resolvedCount += refAttribute.linkTypes(context);
                resolvedType = refAttribute.resolvedType;
                defaultText = defaultText != null ? defaultText : refAttribute.defaultText;
                fixedValue = fixedValue != null ? fixedValue : refAttribute.fixedValue;
            }
            else if (context.isKnown(refQName.getNamespace()))
            {
            }
            else
            {
                context.getErrors().add("Referenced attribute " + refQName
                    + " was not found in the corresponding schema.");
            }
        }
        if (resolvedType == null)
        {
            resolvedType = SimpleTypeDecl.getAnySimpleType();
        }
        if ((defaultText != null) || (fixedValue != null))
        {
            // The value space comes straight from a SimpleValue, or otherwise from the
            // SimpleTypeDecl's valueSpace.
            SimpleValue sValue = resolvedType instanceof SimpleValue
                ? (SimpleValue)resolvedType : null;
            if (sValue == null)
            {
                sValue = ((SimpleTypeDecl)resolvedType).valueSpace;
            }
            if (sValue.getVariety() == 10)
            {
            }
            else
            {
                // Default and fixed are checked in separate try blocks, so a bad default still
                // lets the fixed value be checked and reported.
                try
                {
                    if (defaultText != null)
                    {
                        defaultValue = sValue.parse(defaultText);
                        SimpleValue.checkValue(defaultValue);
                    }
                }
                catch (Exception x)
                {
                    context.getErrors().add("The Attribute's default value is invalid"
                        + " with its type definition. " + x.getMessage());
                }

                try
                {
                    if (fixedValue != null)
                    {
                        fixedText = sValue.parse(fixedValue);
                        fixedObject = SimpleValue.checkValue(fixedText);
                    }
                }
                catch (Exception x)
                {
                    context.getErrors().add("The Attribute's fixed value is invalid"
                        + " with its type definition." + x.getMessage());
                }
            }
        }

        // now set the effectiveUse; an unspecified use counts as 1
        if (use == 0)
        {
            effectiveUse = 1;
        }
        else
        {
            effectiveUse = use;
        }

        // set typeDef
        if (resolvedType != null)
        {
            // The any-simple-type object is swapped for the ANY_SIMPLE_TYPE constant. When the
            // type is not a SimpleTypeDecl, typeDef comes from the referenced declaration or from
            // a lookup of typeRef.
            typeDef = resolvedType instanceof SimpleTypeDecl
                ? (SimpleTypeDecl)resolvedType : null;
            if (resolvedType == SimpleTypeDecl.getAnySimpleType())
            {
                typeDef = SimpleTypeDecl.ANY_SIMPLE_TYPE;
            }
            if (typeDef == null)
            {
                // A reference takes the referenced declaration's type.
                typeDef = refAttribute != null ? refAttribute.typeDef : TypeDefinition.findType(typeRef);
            }
        }
        // Recording the pass marker last means the early return above applies only to calls made
        // after a full run.
        visited = context.visited;
        return resolvedCount;
    }

    public final int getEffectiveUse()
    {
        return effectiveUse;
    }

    public final String getDefaultValue()
    {
        return defaultValue;
    }
}
