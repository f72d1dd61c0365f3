package app.collect;

import java.util.HashMap;

public class WriterConfig {
    public static final int CDATA_AS_TEXT = 8;
    // an end tag right after its start tag is written as an empty element
    public static final int AUTO_EMPTY_ELEMENTS = 0x20;
    // refuses content outside the root and a second DOCTYPE
    public static final int CHECK_STRUCTURE = 0x100;
    // writeEndDocument and close end the elements left open
    public static final int AUTO_END_ELEMENTS = 0x4000;
    public static final String VALIDATOR_FACTORY = "validatorFactory";

    private final int flags;
    private final HashMap<String, Object> properties = new HashMap<String, Object>();
    private char[] freeBuffer;

    public WriterConfig(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isAutoCloseEnabled() {
        return (flags & AUTO_EMPTY_ELEMENTS) != 0;
    }

    public boolean isAutoCloseElements() {
        return (flags & AUTO_END_ELEMENTS) != 0;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getValidatorFactory() {
        return properties.get(VALIDATOR_FACTORY);
    }

    char[] newCharBuffer() {
        char[] buffer = freeBuffer;
        freeBuffer = null;
        return buffer != null ? buffer : new char[500];
    }

    void recycleCharBuffer(char[] buffer) {
        freeBuffer = buffer;
    }
}
