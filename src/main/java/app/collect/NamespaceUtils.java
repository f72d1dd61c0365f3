/*
 * Checks a name against an NCName-style rule: a letter or underscore first, then letters, digits,
 * dots, hyphens or underscores. An empty name gives false, and "a:b" fails on its colon.
 */
package app.collect;

final class NamespaceUtils {
    private NamespaceUtils() {
    }

    static boolean isNCName(String name) {
        if (name.isEmpty() || !(Character.isLetter(name.charAt(0)) || name.charAt(0) == '_')) {
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '-' && c != '_') {
                return false;
            }
        }
        return true;
    }
}
