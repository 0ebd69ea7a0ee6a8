/*
 * Groups remembered observers so that one dispose() call disposes them all, each removed from a
 * shared observer set first.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements RememberObserver {
    public final Set observers;
    public final RetainedList entries;

    public DisposableGroup(final Set observers) {
        this.observers = observers;
        // The entry list starts with room for 16 entries.
        this.entries = new RetainedList(new Entry[16]);
    }

    @Override
    public final void dispose() {
        final RetainedList entries = this.entries;
        final Object[] content = entries.content;
        final int size = entries.size;
        // The size is read once before the loop; each observer is removed from the shared set
        // before its own dispose runs.
        for (int i = 0; i < size; ++i) {
            final RememberObserver observer = ((Entry) content[i]).observer;
            this.observers.remove(observer);
            observer.dispose();
        }
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onRemembered() {
    }
}
