package unnamed;

import java.util.concurrent.ExecutorService;

/** Minimal declaration of a library-internal name used only by unreached fragments (CleanupTask; GAPS.md section 8): only the members called. */
public final class ExecutorUtils {
    private ExecutorUtils() {}

    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
    }
}
