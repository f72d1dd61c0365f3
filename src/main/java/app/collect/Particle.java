/*
 * Occurrence bounds are kept twice, as the parsed minOccurs and maxOccurs and as minCount and
 * maxCount. The string setters set both together, while the int setters change only the counts.
 * Clone is shallow, and resolve and checkSequence are hooks that subclasses can override.
 */
package app.collect;

/**
 * A schema particle with its occurrence range; block and final hold derivation sets
 * (1 substitution, 2 extension, 4 restriction, 255 #all, 256 none given).
 */
public class Particle extends SchemaNode implements Cloneable {
    /**
     * A shared particle whose maximum is set to 0 by the static block below.
     */
    public static final Particle EMPTY = new Particle();

    static {
        EMPTY.setMaxOccurs("0");
    }

    protected QName name = QName.EMPTY;
    protected Number minOccurs = 1;
    protected Number maxOccurs = 1;
    protected int minCount = 1;
    protected int maxCount = 1;
    protected Particle resolvedParticle;
    protected int errorCount;
    protected boolean abstractValue;
    protected String blockText;
    protected String finalText;
    /**
     * 256 is the "none given" value for both block and final.
     */
    private int block = 256;
    private int finalSet = 256;

    @Override
    public QName getQualifiedName() {
        return name;
    }

    private static int occurs(String value) {
        // "unbounded" maps to Integer.MAX_VALUE; any other trimmed text must be a decimal integer,
        // or NumberFormatException is thrown. For example, " 3 " gives 3.
        return "unbounded".equals(value.trim()) ? Integer.MAX_VALUE : Integer.parseInt(value.trim());
    }

    public void setMinOccurs(String value) {
        minOccurs = minCount = occurs(value);
    }

    public void setMaxOccurs(String value) {
        maxOccurs = maxCount = occurs(value);
    }

    public void setMinCount(int count) {
        minCount = count;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    public void blockMaskSet(int set) {
        block = set;
    }

    public int getBlock() {
        return block;
    }

    public void finalMaskSet(int set) {
        finalSet = set;
    }

    public int getFinal() {
        return finalSet;
    }

    public boolean isAbstract() {
        return abstractValue;
    }

    public void setAbstract(boolean value) {
        abstractValue = value;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot be reached while the class implements Cloneable; the checked exception is
            // wrapped rather than declared.
            throw new IllegalStateException(e);
        }
    }

    public Particle defaultResolved() {
        return this;
    }

    // the particle that stands for this one in a content model
    public Particle resolve(boolean forProjection) throws Exception {
        // Returns the particle itself through defaultResolved, whatever forProjection is.
        return defaultResolved();
    }

    public boolean isEquivalent(Particle other) {
        // Equivalence here is reference identity.
        return this == other;
    }

    public void checkSequence(ModelGroup parent, SchemaContext context) {
    }
}
