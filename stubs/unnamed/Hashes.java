package unnamed;

/** The outlined step of a data-class hashCode: (a + s.hashCode()) * b. */
public class Hashes {
    protected Hashes() {}

    public static int combine(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }
}
