/*
 * Null-safe string comparison, emptiness test, and a positional formatter for "{n}" placeholders.
 */
package app.collect;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean areEqual(String a, String b) {
        // Two nulls are equal; null and any string are not.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Puts args[n] in place of each "{n}"; "{{" and "}}" stand for single braces.
     */
    public static String format(String format, Object... args) {
        StringBuilder sb = new StringBuilder(format.length() + 16);
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // A doubled brace is tested first, so "{{0}" yields "{0}" as literal text; a single
            // "}" is copied as is.
            if ((c == '{' || c == '}') && i + 1 < format.length() && format.charAt(i + 1) == c) {
                sb.append(c);
                i++;
            } else if (c == '{') {
                // "{{{0}}}" with "x" gives "{x}": "{{" becomes "{", "{0}" becomes "x", "}}"
                // becomes "}".
                int end = format.indexOf('}', i);
                if (end < 0) {
                    throw new IllegalArgumentException("Input string was not in a correct format.");
                }
                // The index is trimmed, so "{ 1 }" works; a non-number throws
                // NumberFormatException and an out-of-range index ArrayIndexOutOfBoundsException.
                sb.append(args[Integer.parseInt(format.substring(i + 1, end).trim())]);
                i = end;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
