package unnamed;

import java.util.ArrayList;

/** The builder list of kotlin.collections.buildList (ListBuilder), filled and then built. */
public final class GrowableList extends ArrayList<Object> {
    public GrowableList(int capacity) {
        super(capacity);
    }
}
