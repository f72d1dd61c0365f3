package app.collect;

final class CharFormatter {
    private CharFormatter() {
    }

    // The writer passes the index of the offending character.
    static String formatChar(int index) {
        return Integer.toString(index);
    }
}
