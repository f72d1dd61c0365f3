package app.collect;

/**
 * A font face by name, such as "Arial Bold".
 */
public final class FontDescriptor {
    private final String name;

    public FontDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
