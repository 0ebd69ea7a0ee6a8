package unnamed;

/** Stand-in for the exact arithmetic java.time inlines (Math.addExact / multiplyExact). */
public final class SafeMath {
    private SafeMath() {}

    public static long add(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long multiply(long a, long b) {
        return Math.multiplyExact(a, b);
    }
}
