package unnamed;

/** Another name for the data-class hashCode outline: the same as Hashes. */
public final class Hashing extends Hashes {
    private Hashing() {}
}
