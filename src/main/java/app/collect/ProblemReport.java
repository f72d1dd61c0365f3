/*
 * Holds one problem's message and severity, both fixed at construction. The location and type can
 * be set later.
 */
package app.collect;

/**
 * A problem found while writing; level 1 is a warning, 2 an error, 3 fatal.
 */
public class ProblemReport {
    /**
     * May be null; ProblemExceptions then leaves the location out of the exception message.
     */
    private StreamLocation location;
    private final String message;
    private final int level;
    /**
     * Null until setType is called.
     */
    private String type;

    public ProblemReport(StreamLocation location, String message) {
        // Without an explicit level, a report counts as an error (level 2).
        this(location, message, 2);
    }

    public ProblemReport(StreamLocation location, String message, int level) {
        this.location = location;
        this.message = message;
        this.level = level;
    }

    public StreamLocation getLocation() {
        return location;
    }

    public void setLocation(StreamLocation location) {
        this.location = location;
    }

    public String getMessage() {
        return message;
    }

    public int getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
