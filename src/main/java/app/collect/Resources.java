/*
 * Patterns and images become separate indirect objects, named P1, P2… and Im1, Im2… in the order
 * they are added. Graphics states stay inline as short bodies named GS1, GS2…. writeDictionary
 * emits the page's resource dictionary, which refers to those names. writeObjects emits the
 * pattern and image objects themselves, so both must run after every resource has been added.
 */
package app.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The named resources of one page: patterns, images and graphics states. A linear gradient gets a
 * shading pattern, reused for an equal gradient.
 */
final class Resources {
    private final PdfDocument document;
    private final TransformMatrix pageMatrix;
    /**
     * A name's number is the list size plus one at the time it is added, so names stay unique as
     * long as entries are only appended.
     */
    private final List<NamedResource> patterns = new ArrayList<>();
    private final List<NamedResource> xObjects = new ArrayList<>();
    /**
     * Maps each name to its inline body; insertion order keeps GS1, GS2… written in the order they
     * were made.
     */
    private final Map<String, String> extGStates = new LinkedHashMap<>();

    Resources(PdfDocument document, TransformMatrix pageMatrix) {
        this.document = document;
        this.pageMatrix = pageMatrix;
    }

    NamedResource lookupPattern(Fill fill, Rectangle bounds) throws Exception {
        for (NamedResource pattern : patterns) {
            // Every stored pattern object must implement ReusableResource or this cast fails. The
            // first one matching the fill under the page matrix is returned before any new pattern
            // is made.
            if (((ReusableResource) pattern.getObject()).matches(fill, pageMatrix)) {
                return pattern;
            }
        }
        LinearGradient gradient = TypeUtil.as(fill, LinearGradient.class);
        // Fills other than linear gradients get no pattern, and the method returns null.
        if (gradient == null) {
            return null;
        }
        NamedResource pattern = new NamedResource("P" + (patterns.size() + 1),
                new ShadingPattern(document, gradient, pageMatrix.copy()));
        patterns.add(pattern);
        return pattern;
    }

    NamedResource addXObject(byte[] data, XObjectOptions options) {
        // Images are never reused: adding the same bytes twice yields Im1 and Im2.
        NamedResource image = new NamedResource("Im" + (xObjects.size() + 1), new ImageXObject(document, data, options));
        xObjects.add(image);
        return image;
    }

    /**
     * The name of a graphics state that sets key (/CA or /ca) to the alpha, shared by equal ones.
     */
    String addExtGState(String key, float alpha) {
        // Equal states are found by comparing the formatted text. addExtGState("/ca", 0.5f) twice
        // returns GS1 both times, while "/CA" with the same alpha then gets GS2.
        String body = key + " " + PdfWriter.formatFloat(alpha);
        // A linear search, since states are keyed by name rather than by body.
        for (Map.Entry<String, String> e : extGStates.entrySet()) {
            if (e.getValue().equals(body)) {
                return e.getKey();
            }
        }
        String name = "GS" + (extGStates.size() + 1);
        extGStates.put(name, body);
        return name;
    }

    void writeDictionary(PdfWriter writer) throws Exception {
        writer.writeDictStart();
        writeNames(writer, "/Pattern", patterns);
        writeNames(writer, "/XObject", xObjects);
        if (!extGStates.isEmpty()) {
            writer.writeAscii("/ExtGState <<");
            for (Map.Entry<String, String> e : extGStates.entrySet()) {
                // Writes each state inline as its name followed by "<<", the stored body and ">>";
                // no separate object is made.
                writer.writeAscii("/" + e.getKey() + " <<" + e.getValue() + ">>");
            }
            writer.writeAscii(">>");
        }
        writer.writeDictEnd();
    }

    /**
     * Only patterns and images are written here, because graphics states are inline in the
     * dictionary.
     */
    void writeObjects(PdfObjectWriter objectWriter) throws Exception {
        for (NamedResource r : patterns) {
            r.getObject().writeTo(objectWriter);
        }
        for (NamedResource r : xObjects) {
            r.getObject().writeTo(objectWriter);
        }
    }

    private static void writeNames(PdfWriter writer, String key, List<NamedResource> resources) throws Exception {
        // A category with no entries is left out of the dictionary entirely.
        if (resources.isEmpty()) {
            return;
        }
        writer.writeAscii(key + " <<");
        for (NamedResource r : resources) {
            writer.writeEntry("/" + r.getName(), r.getObject().getReference());
        }
        writer.writeAscii(">>");
    }
}
