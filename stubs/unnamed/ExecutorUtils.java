package unnamed;

import java.util.concurrent.ExecutorService;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask): only the members called. */
public final class ExecutorUtils {
    private ExecutorUtils() {}

    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
    }
}
