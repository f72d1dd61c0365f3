package app.collect;

final class HashCapacity {
    private HashCapacity() {
    }

    /**
     * The smallest prime at least min, and at least 3, so a table sized by it is never empty.
     */
    static int nextCapacity(int min) {
        for (int n = Math.max(min, 3) | 1; ; n += 2) {
            boolean prime = true;
            for (int d = 3; d * d <= n; d += 2) {
                if (n % d == 0) {
                    prime = false;
                    break;
                }
            }
            if (prime) {
                return n;
            }
        }
    }
}
