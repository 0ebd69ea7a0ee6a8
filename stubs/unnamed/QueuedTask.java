package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class QueuedTask {
    public final int tag;
    public final Runnable task;

    public QueuedTask(int tag, Runnable task) {
        this.tag = tag;
        this.task = task;
    }
}
