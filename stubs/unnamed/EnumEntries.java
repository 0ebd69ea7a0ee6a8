package unnamed;

import java.util.AbstractList;

/** The first commit's name for kotlin.enums.EnumEntries: a read-only list over the wrapped entries. */
public final class EnumEntries<E extends Enum<E>> extends AbstractList<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public EnumEntries(kotlin.enums.EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
