package unnamed;

/** Grab-bag name; here kotlin.enums.EnumEntriesKt.enumEntries. */
public final class Channels {
    private Channels() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return new EnumEntries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }
}
