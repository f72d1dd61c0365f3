package app.collect;

/**
 * A choice: one of its alternatives stands in its place.
 */
public class GroupBuilder extends Particle {
    private final ParticleList elements = new ParticleList();
    private final ParticleList alternatives = new ParticleList();

    public ParticleList getElements() {
        return elements;
    }

    public ParticleList getAlternatives() {
        return alternatives;
    }
}
