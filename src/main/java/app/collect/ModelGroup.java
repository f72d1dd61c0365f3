package app.collect;

import java.util.HashMap;

/**
 * The names already used in one content model.
 */
public class ModelGroup {
    private final HashMap<String, SchemaNode> byName = new HashMap<String, SchemaNode>();

    public SchemaNode findByName(String name) {
        return byName.get(name);
    }

    public void putByName(String name, SchemaNode node) {
        byName.put(name, node);
    }
}
