package app.collect;

final class StringUtils2 {
    private StringUtils2() {
    }

    static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
