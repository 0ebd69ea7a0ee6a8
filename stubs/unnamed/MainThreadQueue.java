package unnamed;

import android.os.Handler;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
import java.util.ArrayDeque;

public abstract class MainThreadQueue extends Dispatcher implements Runnable {
    public final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    public boolean posted;
    public Handler handler;
}
