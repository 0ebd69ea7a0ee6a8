/*
 * Creates threads that all carry the same given name and run at priority 10, the highest Java
 * thread priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, namePrefix);
        thread.setPriority(10);
        return thread;
    }
}
