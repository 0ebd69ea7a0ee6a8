/*
 * Holds a lock, a pending list and a scheduled flag; construction creates only the lock and an
 * empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean scheduled;

    // The executor and listener are not retained.
    public TaskQueue(Executor executor, TaskListener listener) {
        lock = new Object();
        pending = new ArrayList();
    }
}
