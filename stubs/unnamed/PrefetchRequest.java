package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class PrefetchRequest extends Prefetch implements Runnable {
    public final Recomposer recomposer;
    public final int index;
    public final Scheduler scheduler;
    public final PrefetchTarget target;
    public Timestamp timestamp;

    public PrefetchRequest(Recomposer recomposer, int index, Scheduler scheduler, PrefetchTarget target) {
        this.recomposer = recomposer;
        this.index = index;
        this.scheduler = scheduler;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
