/*
 * Models schema type definitions and checks derivation for substitution groups. forName resolves
 * built-in names to shared declarations, testing anyType first, and findType narrows that result
 * to simple types. checkSubstitution walks this type's base chain through the schema context and
 * compares each step with the head type's name. When asked, it records an error in the context.
 */
package app.collect;

/**
 * A simple or complex type; derivation is 2 for extension and 4 for restriction of baseName.
 */
public class TypeDefinition extends SchemaNode {
    public SimpleValue simpleContent;
    protected QName baseName;
    protected int derivation;

    public int getDerivationMethod() {
        return derivation;
    }

    // the built-in type of that name, or null
    public static TypeDefinition forName(QName name) {
        if (ComplexTypeDecl.ANY_TYPE.equals(name)) {
            return ComplexTypeDecl.anyType();
        }
        return SchemaUtils.isBuiltInType(name) ? SimpleTypeDecl.builtIn(name) : null;
    }

    public static SimpleTypeDecl findType(QName name) {
        TypeDefinition type = forName(name);
        return type instanceof SimpleTypeDecl ? (SimpleTypeDecl) type : null;
    }

    public void checkSubstitution(Object headType, SchemaContext context) {
        checkSubstitution(headType, context, true);
    }

    // Whether this type is the type of a substitution group head or derives from it.
    public boolean checkSubstitution(Object headType, SchemaContext context, boolean raiseError) {
        // The head name comes from a type definition or a simple value; any other head object
        // yields null, and a null head is accepted.
        QName head = headType instanceof TypeDefinition ? ((TypeDefinition) headType).getQualifiedName()
                : headType instanceof SimpleValue ? ((SimpleValue) headType).getTypeName() : null;
        if (head == null || headType == this || ComplexTypeDecl.ANY_TYPE.equals(head)) {
            return true;
        }
        for (TypeDefinition type = this; type != null; ) {
            // Checking baseName as well lets a direct base match even when the context can't
            // resolve it; for B restricting A with head A, the first pass returns true.
            if (head.equals(type.getQualifiedName()) || head.equals(type.baseName)) {
                return true;
            }
            SchemaNode base = type.baseName == null ? null : context.findType(type.baseName);
            // The walk stops and fails once a base is missing or resolves to a node that is not a
            // type definition.
            type = base instanceof TypeDefinition ? (TypeDefinition) base : null;
        }
        if (raiseError) {
            context.getErrors().add("Type " + getQualifiedName() + " does not derive from " + head
                    + ", the type of its substitution group head");
        }
        return false;
    }
}
