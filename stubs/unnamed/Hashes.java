package unnamed;

/** The R8 outline of a data-class hashCode step: (a + s.hashCode()) * b. */
public class Hashes {
    protected Hashes() {}

    public static int combine(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
