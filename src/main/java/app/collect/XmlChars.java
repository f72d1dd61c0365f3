package app.collect;

final class XmlChars {
    private XmlChars() {
    }

    // true when the text is all whitespace: the only text allowed in the prolog and epilog
    static boolean isValidText(String text) {
        return isValidText(text.toCharArray(), 0, text.length());
    }

    static boolean isValidText(char[] text, int offset, int len) {
        for (int i = offset; i < offset + len; i++) {
            char c = text[i];
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return false;
            }
        }
        return true;
    }

    // Index of the first character that XML 1.0 does not allow or of the forbidden sequence; -1 if none.
    static int indexOfInvalid(String text, String forbidden) {
        int end = text.indexOf(forbidden);
        for (int i = 0; i < (end < 0 ? text.length() : end); i++) {
            char c = text.charAt(i);
            if (c < ' ' ? c != '\t' && c != '\n' && c != '\r' : c >= '\uFFFE') {
                return i;
            }
        }
        return end;
    }
}
