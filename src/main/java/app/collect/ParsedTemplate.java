package app.collect;

import java.util.List;

// The root of a parsed template: its top-level nodes in template order.
public interface ParsedTemplate {

    List<TemplateNode> getChildren();
}
