/*
 * Holds a built-in type name plus the facets that narrow it. forType hands out one shared instance
 * per built-in name, and restrict builds new instances with more facets. normalize checks text
 * against the built-in type's lexical form and then against the greatest minExclusive bound, which
 * prepare collects before each check.
 */
package app.collect;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The value space of a built-in simple type, narrowed by minExclusive facets.
 */
public class SimpleValue {
    private final QName typeName;
    private final List<Facet> facets;
    private BigDecimal lowerBound;
    /**
     * Concurrent map so computeIfAbsent creates at most one value per built-in name even across
     * threads.
     */
    private static final Map<QName, SimpleValue> BUILT_IN = new ConcurrentHashMap<QName, SimpleValue>();

    SimpleValue(QName typeName, List<Facet> facets) {
        this.typeName = typeName;
        this.facets = facets;
    }

    // One value per built-in type, so declarations of the same built-in type compare identical.
    public static SimpleValue forType(QName typeName) {
        // Non-built-in names give null; callers such as SimpleTypeDecl.linkTypes fall back to
        // anySimpleType.
        return SchemaUtils.isBuiltInType(typeName) ? BUILT_IN.computeIfAbsent(typeName,
                name -> new SimpleValue(name, Collections.<Facet>emptyList())) : null;
    }

    public static SimpleValue create(QName typeName) {
        return forType(typeName);
    }

    /**
     * The receiver is never changed: facets are copied into a new list after the existing ones.
     */
    SimpleValue restrict(List<Facet> more) {
        if (more.isEmpty()) {
            return this;
        }
        List<Facet> all = new ArrayList<Facet>(facets);
        all.addAll(more);
        return new SimpleValue(typeName, all);
    }

    public QName getTypeName() {
        return typeName;
    }

    // 10 for a QName type, whose default and fixed values schemas do not allow; else 0
    public int getVariety() {
        return "QName".equals(typeName.getLocalName()) ? 10 : 0;
    }

    public void prepare() {
        for (Facet facet : facets) {
            // Only facets of kind 256 set a bound; the greatest bound wins, so bounds 0 and 5
            // leave 5.
            if (facet.getFacetKind() == 256) {
                BigDecimal bound = new BigDecimal(facet.getValue().trim());
                if (lowerBound == null || bound.compareTo(lowerBound) > 0) {
                    lowerBound = bound;
                }
            }
        }
    }

    // The value with its whitespace normalized; throws when it is not in the value space.
    public String normalize(String text) {
        String local = typeName.getLocalName();
        // Only string and anySimpleType keep their whitespace; others are trimmed and runs
        // collapsed, so " 1\n  2 " becomes "1 2".
        String value = local.equals("string") || local.equals("anySimpleType")
                ? text : text.trim().replaceAll("\\s+", " ");
        switch (local) {
            case "boolean":
                if (!value.matches("true|false|1|0")) {
                    throw new IllegalArgumentException("Not a boolean: " + value);
                }
                break;
            case "float":
            case "double":
                // INF, -INF and NaN are accepted as written; anything else must parse as a Java
                // double.
                if (!value.matches("-?INF|NaN")) {
                    Double.parseDouble(value);
                }
                break;
            case "decimal":
                new BigDecimal(value);
                break;
            case "int":
                // Parse failures throw NumberFormatException, an IllegalArgumentException, like
                // the explicit checks here.
                Integer.parseInt(value);
                break;
            case "long":
                Long.parseLong(value);
                break;
            case "short":
                Short.parseShort(value);
                break;
            case "byte":
                Byte.parseByte(value);
                break;
            default:
                // Catches names such as nonNegativeInteger or unsignedShort, checked as whole
                // numbers of any size.
                if (local.contains("nteger") || local.startsWith("unsigned")) {
                    new BigInteger(value);
                }
        }
        prepare();
        // The bound is exclusive: with bound 5, "5" fails and "5.1" passes; a value BigDecimal
        // cannot parse throws NumberFormatException here.
        if (lowerBound != null && new BigDecimal(value).compareTo(lowerBound) <= 0) {
            throw new IllegalArgumentException(value + " is not greater than " + lowerBound);
        }
        return value;
    }

    public String parse(String text) {
        return normalize(text);
    }

    public static Object check(Object value) {
        // Rejects only null; any other object is returned unchanged.
        if (value == null) {
            throw new IllegalArgumentException("No value");
        }
        return value;
    }

    public static Object checkValue(Object value) {
        return check(value);
    }
}
