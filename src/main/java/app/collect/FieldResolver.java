package app.collect;

// Checks a block's end value against its name; getError gives null for an end that is let pass.
public interface FieldResolver {

    boolean isValid(Object name, Object value, boolean optional);

    String getError(Object name, Object value, boolean optional);

    Object getValidator();
}
