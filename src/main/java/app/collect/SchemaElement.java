/*
 * Reads one XML Schema element declaration from an XmlReader and carries it through later schema
 * passes. parse records the attributes, an optional annotation, an inline simple or complex type
 * and the unique/key/keyref constraints. build stores the schema context, qualifies the name and
 * registers the element in the context's element table. linkSubstitution adds the element to its
 * substitution head's children, which resolve later turns into a group of alternatives.
 * resolveType picks the element's type, checks substitution and default/fixed values, and fills
 * typeDefinition. build must come first, because it clears children and sets the schema that
 * linkSubstitution and resolve search.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

public final class SchemaElement extends Particle {
	/**
	 * Set by build and read by linkSubstitution and resolve to look up elements by QName; reset
	 * clears it, so it is null until build runs.
	 */
	SchemaContext schema;
	/**
	 * Members of this element's substitution group, added by their own linkSubstitution calls;
	 * resolve casts every entry to SchemaElement.
	 */
	private List<SchemaNode> children = new ArrayList<SchemaNode>();
	private SchemaElement substitutionHead;

	/**
	 * The element named by ref, filled in by resolve or resolveType; getRootValue and
	 * getRootTypeDefinition follow this chain to the declaration that carries the type.
	 */
	private SchemaElement refTarget;
	private boolean resolved;

	private QName ref;
	private QName typeName;
	private QName substitutionGroup;
	private int form;
	private int finalMask;
	private boolean abstractFlag;
	private int blockMask;
	private boolean nillable;

	/**
	 * Copy of nillable taken in resolveType, so the parsed attribute stays apart from the resolved
	 * state.
	 */
	private boolean nillableFlag;
	private String defaultValue, fixedValue;

	/**
	 * Default and fixed text after normalization against the element's simple type, set in
	 * resolveType and compared in isEquivalent.
	 */
	private String defaultObject, fixedObject;
	private TypeDefinition typeDefinition;
	/**
	 * Resolved type object: an inline or named TypeDefinition, a SimpleValue for a built-in type,
	 * anyType, or the head's root value.
	 */
	private Object value;

	private ParticleList constraints;

	public SchemaElement() {
		blockMaskSet(256);
		finalMaskSet(256);
		constraints = new ParticleList();
		ref = typeName = substitutionGroup = QName.EMPTY;
		reset();
	}

	/**
	 * Clears only the state that build recomputes; parsed attributes such as ref, typeName,
	 * defaultValue and the constraints list are kept. Clearing children means members linked
	 * before a rebuild must link again.
	 */
	private void reset() {
		name = QName.EMPTY;
		schema = null;
		finalMask = 256;
		blockMask = 256;
		refTarget = null;
		children.clear();
		substitutionHead = null;
		abstractFlag = false;
		nillableFlag = false;
		defaultObject = null;
		fixedObject = null;
	}
	
	/**
	 * Follows refTarget links to the end of the chain and returns that element's value. For A ref
	 * B ref C, the result is C.value.
	 */
	private Object getRootValue() {
		Object retVal = this;
		while ((retVal instanceof SchemaElement) && ((SchemaElement) retVal).refTarget != null) {
			retVal = ((SchemaElement) retVal).refTarget;
		}
		if (retVal instanceof SchemaElement)
			retVal = ((SchemaElement) retVal).value;
		return retVal;
	}

	/**
	 * Depth-first and post-order: members of e are added before e itself, and duplicates are
	 * skipped. For head H with member A, and A with member C, collecting A gives [C, A].
	 */
	private void collectElements(ParticleList parts, SchemaElement e) {
		if (e.children != null) {
			for (int i = 0; i < e.children.size(); i++) {
				collectElements(parts, (SchemaElement) e.children.get(i));
			}
		}

		if (!parts.contains(e)) {
			parts.add(e);
		}
	}

	/**
	 * Any exception is printed and the partly filled element is still returned, so callers always
	 * get an object.
	 */
	static SchemaElement parse(XmlReader r) {
		SchemaElement elem = new SchemaElement();
		try {
			for (int i = 0; i < r.getAttributeCount(); i++) {
				String attrName = r.getAttributeName(i);
				String attrValue = r.getAttributeValue(i);
				if ("abstract".equals(attrName)) {
					elem.setAbstract(Boolean.parseBoolean(attrValue));
				} else if ("block".equals(attrName)) {
					elem.blockMaskSet(SchemaUtils.parseDerivationSet(attrValue));
				} else if ("default".equals(attrName)) {
					elem.defaultValue = attrValue;
				} else if ("final".equals(attrName)) {
					elem.finalMaskSet(SchemaUtils.parseDerivationSet(attrValue));
				} else if ("fixed".equals(attrName)) {
					elem.fixedValue = attrValue;
				} else if ("form".equals(attrName)) {
					elem.form = SchemaUtils.parseForm(attrValue);
				} else if ("id".equals(attrName)) {
					elem.setId(attrValue);
				} else if ("maxOccurs".equals(attrName)) {
					elem.setMaxOccurs(attrValue);
				} else if ("minOccurs".equals(attrName)) {
					elem.setMinOccurs(attrValue);
				} else if ("name".equals(attrName)) {
					elem.setName(attrValue);
				} else if ("nillable".equals(attrName)){
					elem.nillable = Boolean.parseBoolean(attrValue);
				} else if ("ref".equals(attrName)) {
					elem.ref = SchemaUtils.readQName(r, i);
				} else if ("substitutionGroup".equals(attrName)) {
					elem.substitutionGroup = SchemaUtils.readQName(r, i);
				} else if ("type".equals(attrName)) {
					elem.typeName = SchemaUtils.readQName(r, i);
				} else {
					// Attributes other than the ones handled above are kept through addAttribute
					// instead of being dropped.
					elem.addAttribute(attrName, attrValue);
				}
			}

			// 1: annotation allowed, 2: inline type allowed, 3: only identity constraints
			int state = 1;
			while (r.hasNext()) {
				r.next();
				int eventType = r.getEventType();
				// The state only moves forward, so an annotation after the type or a type after a
				// constraint falls into the constraint branch below.
				if (eventType == 1) { // start of a child element
					if (state <= 1 && "annotation".equals(r.getLocalName())) {
						elem.setAnnotation(AnnotationDecl.parse(r));
						state = 2;
					} else if (state <= 2 && "simpleType".equals(r.getLocalName())) {
						elem.setSchemaType(SimpleTypeDecl.parse(r));
						state = 3;
					} else if (state <= 2 && "complexType".equals(r.getLocalName())) {
						elem.setSchemaType(ComplexTypeDecl.parse(r));
						state = 3;
					} else {
						state = 3;
						if ("unique".equals(r.getLocalName())) {
							UniqueDecl unique = UniqueDecl.parse(r);
							elem.constraints.add(unique);
						} else if ("key".equals(r.getLocalName())) {
							KeyDecl key = KeyDecl.parse(r);
							elem.constraints.add(key);
						} else if ("keyref".equals(r.getLocalName())) {
							// keyref is parsed inline here, whereas unique and key have their own
							// parse methods.
							KeyRefDecl keyRef = new KeyRefDecl();

							for (int j = 0; j < r.getAttributeCount(); j++) {
								String refAttrName = r.getAttributeQName(j).getLocalName();
								String refAttrValue = r.getAttributeValue(j);
								if ("id".equals(refAttrName)) {
									keyRef.setId(refAttrValue);
								} else if ("name".equals(refAttrName)) {
									keyRef.setName(refAttrValue);
								} else if ("refer".equals(refAttrName)) {
									keyRef.setRefer(SchemaUtils.readQName(r, j));
								} else {
									// Unknown keyref attributes are handed to readUnknownAttribute
									// with the reader and the keyref.
									SchemaUtils.readUnknownAttribute(r, keyRef);
								}
							}

							// 1: annotation allowed, 2: selector allowed, 3: only fields
							int keyRefState = 1;
							while (r.hasNext()) {
								r.next();
								eventType = r.getEventType();
								if (eventType == 1) {
									if (keyRefState <= 1 && "annotation".equals(r.getLocalName())) {
										keyRef.setAnnotation(AnnotationDecl.parse(r));
										keyRefState = 2;
									} else if (keyRefState <= 2
											&& "selector".equals(r.getLocalName())) {
										keyRef.setSelector(XPathExpr
												.parse(r));
										keyRefState = 3;
									} else if (keyRefState <= 3
											&& "field".equals(r.getLocalName())) {
										keyRef.getSelector();
										XPathExpr f = XPathExpr.parse(r);
										keyRef.getFields().add(f);
										keyRefState = 3;
									} else
										break;
								} else if (eventType == 2) {
									break;
								}
							}

							elem.constraints.add(keyRef);
						} 
						else break;
					}
				} else if (eventType == 2) { // end of this element
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return elem;
	}

	public final String getDefaultValue() {
		return this.defaultValue;
	}

	/**
	 * Runs once per element: when a head is already set it returns at once, so the element is not
	 * added to the head's children twice. It needs schema from build, and finding no head leaves
	 * the element unlinked without an error.
	 */
	public final void linkSubstitution() {
		if (this.substitutionHead != null) {
			return;
		}
		if (!this.substitutionGroup.getLocalName().equals(QName.EMPTY.getLocalName())) {
			this.substitutionHead = this.schema.findElement(this.substitutionGroup);
			if (this.substitutionHead != null) {
				this.substitutionHead.children.add(this);
			}
		}
	}
	
	/**
	 * Walks the refTarget chain like getRootValue but returns the TypeDefinition that resolveType
	 * stored on the last element.
	 */
	public final TypeDefinition getRootTypeDefinition() {
		SchemaElement elem = this;
		while (elem.refTarget != null) {
			elem = elem.refTarget;
		}
		return elem.typeDefinition;
	}
	
	@Override
	public final int build(SchemaContext context) {
		// Skips the work and reports no errors when this element was already built for the
		// schema's current build id.
		if (this.schema != null && this.getBuildId() == this.schema.getBuildId()) {
			return 0;
		}
		this.reset();
		this.schema = context;
		// Local declarations that have not been marked resolved take this branch. Global or
		// resolved ones take the else branch, which also sets blockMask.
		if (!this.resolved && !this.isGlobal()) {
			if (substitutionGroup != null) {
				substitutionGroup.isEmpty();
			}
			getBlock();
			isAbstract();
			if (this.ref != null && !this.ref.isEmpty()) {
				getNamespace();
				constraints.getCount();
				String defaultText = this.defaultValue;
				String fixedText = this.fixedValue;
				int formValue = this.form;
				getFinal();
				if (typeName != null) {
					typeName.isEmpty();
				}
				getSchemaType();
				// a reference takes the name of the referenced element
				name = this.ref;
			} else {
				int formValue = this.form;
				// A local name is qualified with getNamespace only when it is a valid NCName;
				// otherwise name keeps the empty QName that reset set.
				if (getName() != null && NamespaceUtils.isNCName(getName())) {
					name = new QName(getName(), getNamespace());
				}
				if (getSchemaType() != null && typeName != null) {
					typeName.isEmpty();
				}
				// Inline types are built here with the same context, and their error counts add to
				// this element's count.
				if (getSchemaType() != null) {
					if (getSchemaType() instanceof SimpleTypeDecl) {
						errorCount += ((SimpleTypeDecl) getSchemaType()).build(context);
					} else if (getSchemaType() instanceof ComplexTypeDecl) {
						errorCount += ((ComplexTypeDecl) getSchemaType()).build(context);
					}
				}
				if (typeName != null) {
					typeName.isEmpty();
				}
				if (substitutionGroup != null) {
					substitutionGroup.isEmpty();
				}
				// Only unique, key and keyref entries are built; any other node in constraints is
				// passed over.
				for (SchemaNode a : constraints) {
					if (a instanceof UniqueDecl) {
						errorCount += ((UniqueDecl) a).build(context);
					} else if (a instanceof KeyDecl) {
						errorCount += ((KeyDecl) a).build(context);
					} else if (a instanceof KeyRefDecl) {
						errorCount += ((KeyRefDecl) a).build(context);
					}
				}
			}
		} else {
			if (this.ref != null) {
				this.ref.isEmpty();
			}
			if (getName() != null && NamespaceUtils.isNCName(getName())) {
				name = new QName(getName(), getNamespace());
			}
			int formValue = this.form;
			String finalSetting = finalText;
			String blockSetting = blockText;
			// A getBlock result of 255 gives mask 6 and 256 gives mask 0. Other values keep only
			// the bits of getBlock that are set in 6.
			switch (getBlock()) {
			case 255:
				this.blockMask = 6;
				break;
			case 256:
				this.blockMask = 0;
				break;
			default:
				this.blockMask = getBlock() | 6;
				this.blockMask = getBlock() & 6;
				break;
			}
			if (getSchemaType() != null && typeName != null) {
				typeName.isEmpty();
			}
			if (getSchemaType() != null) {
				if (getSchemaType() instanceof SimpleTypeDecl) {
					errorCount += ((SimpleTypeDecl) getSchemaType()).build(context);
				} else if (getSchemaType() instanceof ComplexTypeDecl) {
					errorCount += ((ComplexTypeDecl) getSchemaType()).build(context);
				}
			}
			if (typeName != null) {
				typeName.isEmpty();
			}
			if (substitutionGroup != null) {
				substitutionGroup.isEmpty();
			}
			for (SchemaNode a : constraints) {
				if (a instanceof UniqueDecl) {
					errorCount += ((UniqueDecl) a).build(context);
				} else if (a instanceof KeyDecl) {
					errorCount += ((KeyDecl) a).build(context);
				} else if (a instanceof KeyRefDecl) {
					errorCount += ((KeyRefDecl) a).build(context);
				}
			}
		}
		// Same mapping for finalMask: a result of 255 stays 255, 256 gives 0, and any other value
		// is kept as returned by getFinal.
		switch (getFinal()) {
		case 255:
			this.finalMask = 255;
			break;
		case 256:
			this.finalMask = 0;
			break;
		default:
			this.finalMask = getFinal() | 1 | 2 | 4;
			this.finalMask = getFinal();
			break;
		}

		if (this.constraints != null && this.constraints.getCount() > 0) {
			ModelGroup group = new ModelGroup();
			for (SchemaNode a : this.constraints) {
				SchemaUtils.addToSequence(group, a, a.getName());
			}
		}

		// Registration comes last, so the table gets the final qualified name. Stamping the build
		// id makes a second build in the same pass return at the guard.
		SchemaUtils.registerElement(this.getQualifiedName(), this, context.getElementTable());
		setBuildId(context.getBuildId());

		return errorCount;
	}

	@Override
	public final Particle resolve(boolean forProjection) throws Exception {
		if (this.resolvedParticle != null) {
			return this.resolvedParticle;
		}

		if (this.ref != null && !this.ref.getLocalName()
				.equals(QName.EMPTY.getLocalName())) {
			this.refTarget = this.schema.findElement(this.ref);
		}

		// maxOccurs of 0 means the element can never appear, so it resolves to the empty particle
		// even if it has substitution members.
		if(this.maxOccurs.intValue() == 0) {
			this.resolvedParticle = Particle.EMPTY;
		}
		else {
			// A head with substitution members becomes a group that takes over the head's own
			// occurrence bounds. The head's copy inside it is fixed to exactly one, with no head
			// and no children, so it is not grouped again.
			if(this.children != null && this.children.size() > 0) {
				GroupBuilder builder = new GroupBuilder();
				builder.setMinCount(minCount);
				builder.setMaxCount(maxCount);
				builder.build(schema);
				SchemaElement elem = (SchemaElement)this.clone();
				elem.setMinCount(1);
				elem.setMaxCount(1);
				elem.substitutionHead = null;
				elem.children = null;
				// Each member, with its own members first, goes into both the element list and the
				// alternatives list. For head H with members A and B, both lists end as [A, B,
				// H'].
				for(int i = 0;i< this.children.size();i ++) {
					SchemaElement member = (SchemaElement)this.children.get(i);
					collectElements(builder.getElements(), member);
					collectElements(builder.getAlternatives(), member);
				}
				
				if(!builder.getElements().contains(elem)) {
					builder.getElements().add(elem);
					builder.getAlternatives().add(elem);
				}
				this.resolvedParticle = builder;
			}
			else {
				resolvedParticle = defaultResolved();
			}
		}
		return this.resolvedParticle;
	}


	public final ParticleList getConstraints() {
		return constraints;
	}

	@Override
	public final boolean isEquivalent(Particle p) {
		SchemaElement element = (p instanceof SchemaElement) ? (SchemaElement) p : null;
		if (element == null) {
			return false;
		}
		if (!(this.maxOccurs.equals(element.maxOccurs))
				|| !(this.minOccurs.equals(element.minOccurs))
				|| !(this.getName().equals(element.getName()))
				|| !(this.getRootValue().equals(element.getRootValue()))
				|| !(this.constraints.getCount() == element.constraints.getCount())) {
			return false;
		}
		for (int i = 0; i < this.constraints.getCount(); ++i) {
			IdentityConstraint constraint = (this.constraints.get(i) instanceof IdentityConstraint) ? (IdentityConstraint)this.constraints.get(i) : null;
			IdentityConstraint otherConstraint = (element.constraints.get(i) instanceof IdentityConstraint) ? (IdentityConstraint)element.constraints.get(i) : null;
			if (!(constraint.getName().equals(otherConstraint.getName())) || !(constraint.getSelector().getXPath().equals(otherConstraint.getSelector().getXPath()))
					|| constraint.getFields().getCount() != otherConstraint.getFields().getCount()) {
				return false;
			}
			for (int j = 0; j < constraint.getFields().getCount(); ++j) {
				XPathExpr field = (constraint.getFields().get(j) instanceof XPathExpr) ? (XPathExpr) constraint.getFields().get(j) : null;
				XPathExpr otherField = (otherConstraint.getFields().get(j) instanceof XPathExpr) ? (XPathExpr) otherConstraint.getFields().get(j) : null;
				if (!field.getXPath().equals(otherField.getXPath())) {
					return false;
				}
			}
		}
		return (this.finalMask == element.finalMask && this.blockMask == element.blockMask && StringUtils2.areEqual(this.defaultObject, element.defaultObject)
				&& StringUtils2.areEqual(this.fixedObject, element.fixedObject));
	}

	@Override
	public final void attachTo(SchemaNode node) {
		super.attachTo(node);

		if (getSchemaType() != null) {
			getSchemaType().attachTo(this);
		}

		for (SchemaNode n : this.constraints) {
			n.attachTo(this);
		}
	}

	@Override
	public final void checkSequence(ModelGroup parent, SchemaContext context) {
		SchemaElement e = (parent.findByName(getName()) instanceof SchemaElement) ? (SchemaElement) parent
				.findByName(getName()) : null;
		if (e == null) {
			parent.putByName(getName(), this);
		} else {
			Object r1 = e.getRootValue();
			Object r2 = getRootValue();
			if (r1 != r2) {
				context.getErrors().add("Different types are specified on the same named elements in the same sequence. Element name is "
						+ getName());
			}
		}
	}

	public final void markResolved() {
		this.resolved = true;
	}

	public final QName getRef() {
		return this.ref;
	}

	@Override
	public final int resolveType(SchemaContext context) throws Exception {
		// Returns the count from earlier without changes when already resolved for this build id.
		if (isResolvedFor(context.getBuildId())) {
			return errorCount;
		}

		this.nillableFlag = this.nillable;
		this.abstractFlag = abstractValue;

		// The head is resolved first, so its root value is ready for the fallback and the
		// substitution checks below.
		if (!this.substitutionGroup.equals(QName.EMPTY)
				&& this.substitutionHead != null) {
			this.substitutionHead.resolveType(context);
		}

		SimpleValue contentType = null;
		// Type choice in order: inline type, then the named type (a schema type, anyType or a
		// built-in simple value), then a ref target. A name that is not found adds an error unless
		// its namespace is skipped.
		if (getSchemaType() != null) {
			value = getSchemaType();
		} else if (!typeName.equals(QName.EMPTY)) {
			SchemaNode named = context.findType(typeName);
			if (named != null) {
				named.resolveType(context);
				value = named;
			} else if (typeName.equals(ComplexTypeDecl.ANY_TYPE)) {
				value = ComplexTypeDecl.anyType();
			} else if (SchemaUtils.isBuiltInType(typeName)) {
				contentType = SimpleValue.forType(typeName);
				if (contentType != null) {
					value = contentType;
				}
			} else if (!context.isNamespaceSkipped(typeName.getNamespace())) {
				context.getErrors().add("Referenced element schema type "
						+ (typeName.getLocalName())
						+ " was not found in the corresponding schema.");
			}
		} else if (!ref.equals(QName.EMPTY)) {
			SchemaElement target = context.findElement(ref);
			if (target != null) {
				refTarget = target;
				errorCount += target.resolveType(context);
			} else if (!context.isNamespaceSkipped(ref.getNamespace())) {
				context.getErrors().add("Referenced element " + (ref)
						+ " was not found in the corresponding schema.");
			}
		}
		// With no ref target and no type, the element takes its head's resolved type; with
		// neither, it defaults to anyType.
		if (refTarget == null) {
			if (value == null && this.substitutionHead != null) {
				value = substitutionHead.getRootValue();
			}
			if (value == null) {// No type was given, form a default anyType
				value = ComplexTypeDecl.anyType();
			}
		}
		TypeDefinition scheme = (value instanceof TypeDefinition) ? (TypeDefinition) value
				: null;
		if (scheme != null) {
			errorCount += scheme.resolveType(context);
			contentType = scheme.simpleContent;
		}

		if (!substitutionGroup.equals(QName.EMPTY)) {
			SchemaElement el = context.findElement(substitutionGroup);
			if (el != null) {
				// A head of a built-in type has a SimpleValue as its root value, not a TypeDefinition.
				TypeDefinition head = el.getRootValue() instanceof TypeDefinition ? (TypeDefinition) el.getRootValue() : null;
				if (head != null) {
					int mask = el.blockMask;
					int extension = mask & 1;
					// A derivation is refused when the head's blockMask shares a bit with the
					// type's derivation method. For example, mask 6 and method 2 give 6 & 2 = 2,
					// so an error is added.
					if (scheme != null && (mask & scheme.getDerivationMethod()) != 0) {
						context.getErrors().add("Invalid derivation was found. Substituted element prohibits this derivation method: "
								+ scheme.getDerivationMethod() + ".");
					}
				}
				ComplexTypeDecl complex = (scheme instanceof ComplexTypeDecl) ? (ComplexTypeDecl) scheme : null;
				if (complex != null) {
					complex.checkSubstitution(el.getRootValue(), context);
				} else {
					SimpleTypeDecl simple = (scheme instanceof SimpleTypeDecl) ? (SimpleTypeDecl) scheme : null;
					if (simple != null) {
						simple.checkSubstitution(el.getRootValue(),context, true);
					}
				}
			} else if (!context.isNamespaceSkipped(substitutionGroup.getNamespace())) {
				context.getErrors().add("Referenced element type " + (substitutionGroup)
						+ " was not found in the corresponding schema.");
			}
		}

		// Default and fixed text is normalized with the element's simple type. A complex type or
		// an unknown type falls back to anySimpleValue. A failure is added as an error and does
		// not stop the pass.
		if (this.defaultValue != null || this.fixedValue != null) {
			SimpleValue simpleValue = (value instanceof SimpleValue) ? (SimpleValue) value
					: null;
			SimpleTypeDecl simpleType = (value instanceof SimpleTypeDecl) ? (SimpleTypeDecl) value
					: null;

			if (simpleType != null) {
				simpleValue = simpleType.simpleContent;
			}

			if (simpleValue == null) {
				ComplexTypeDecl complexType = (value instanceof ComplexTypeDecl) ? (ComplexTypeDecl) value
						: null;
				if (complexType != null) {
					complexType.getContentType();
				}
				simpleValue = SimpleTypeDecl.anySimpleValue();
			}

			simpleValue.prepare();
			try {
				if (this.defaultValue != null) {
					SimpleValue.check(this.defaultObject = simpleValue.normalize(this.defaultValue));
				}
			} catch (Exception ex) {
				context.getErrors().add("The Element's default value is invalid with respect to its type definition."
						+ (ex));
			}

			try {
				if (this.fixedValue != null) {
					SimpleValue.check(this.fixedObject = simpleValue.normalize(this.fixedValue));
				}
			} catch (Exception ex) {
				context.getErrors().add("The Element's fixed value is invalid with respect to its type definition."
						+ (ex));
			}

			if (contentType != null) {
				contentType.prepare();
			}
		}

		// Every entry in constraints is cast to IdentityConstraint here; parse only adds unique,
		// key and keyref entries.
		for (SchemaNode n : constraints) {
			IdentityConstraint e = (IdentityConstraint) n;
			e.resolveType(context);
		}
		// A TypeDefinition value is kept as is, and the shared anySimpleValue maps to
		// ANY_SIMPLE_TYPE. For anything else, typeDefinition comes from typeName through
		// TypeDefinition.forName.
		if (this.value != null) {
			this.typeDefinition = (this.value instanceof TypeDefinition) ? (TypeDefinition) this.value
					: null;
			if (this.value == SimpleTypeDecl.anySimpleValue()) {
				this.typeDefinition = SimpleTypeDecl.ANY_SIMPLE_TYPE;
			}
			if (typeDefinition == null)
				typeDefinition = TypeDefinition.forName(this.typeName);
		}
		resolveId = context.resolveId;
		return errorCount;
	}
}
