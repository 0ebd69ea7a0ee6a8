/*
 * Runs one deferred action chosen by an integer kind. Kind 0 either disposes a scope's handle or
 * releases every resource registered in the scope's ResourceBag, kind 1 passes the argument to an
 * EventSource's observers, and any other kind cancels an observer in an owner's scope. Every
 * Throwable raised along the way is rethrown unchecked, so callers of run() see checked exceptions
 * such as those from AutoCloseable.close() as-is.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class CleanupTask implements Task {
    /**
     * Picks the branch in run(): 0 expects target to be a CloseRequest and argument a
     * ResourceScope, 1 expects an EventSource and its event, and any other value expects an Owner
     * and an Observer.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each cast below fails with ClassCastException when target or argument does not match the
        // kind; that exception also passes through the catch unchanged.
        try {
            int kind = this.kind;
            Object argument = this.argument;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        CloseRequest request = (CloseRequest) target;
                        ResourceScope scope = (ResourceScope) argument;
                        // disposeSignal is tested first, so when both signals are set only the
                        // handle is disposed and the resource lists are left alone.
                        if (request.disposeSignal != null) {
                            scope.handle.dispose();
                        } else if (request.clearSignal != null) {
                            ResourceBag resources = scope.resources;
                            ArrayList disposables = (ArrayList) resources.disposables;
                            CopyOnWriteArrayList closeables = (CopyOnWriteArrayList) resources.closeables;
                            // A CopyOnWriteArrayList iterator walks a snapshot, so closeables
                            // added while this loop runs are not visited, yet the clear() below
                            // still removes them.
                            Iterator iterator = closeables.iterator();
                            // Release each registered resource the way its type requires
                            while (iterator.hasNext()) {
                                Object closeable = iterator.next();
                                // AutoCloseable is tested first, so a type that is both
                                // AutoCloseable and one of the Android types below is only closed,
                                // never recycled or released.
                                if (closeable instanceof AutoCloseable) {
                                    ((AutoCloseable) closeable).close();
                                    continue;
                                }
                                if (closeable instanceof ExecutorService) {
                                    ExecutorUtils.shutdown((ExecutorService) closeable);
                                    continue;
                                }
                                if (closeable instanceof TypedArray) {
                                    ((TypedArray) closeable).recycle();
                                    continue;
                                }
                                if (closeable instanceof MediaMetadataRetriever) {
                                    ((MediaMetadataRetriever) closeable).release();
                                    continue;
                                }
                                if (closeable instanceof MediaDrm) {
                                    ((MediaDrm) closeable).release();
                                    continue;
                                }
                                if (closeable instanceof DrmManagerClient) {
                                    ((DrmManagerClient) closeable).release();
                                    continue;
                                }
                                // An object of any other type throws IllegalArgumentException;
                                // like a failing close(), this ends the loop with later items
                                // unreleased and neither list cleared.
                                if (!(closeable instanceof ContentProviderClient)) {
                                    throw new IllegalArgumentException();
                                }
                                ((ContentProviderClient) closeable).release();
                            }
                            // Cleared only after every closeable was released without an
                            // exception.
                            closeables.clear();
                            // The size is read once, so the loop covers exactly the disposables
                            // present at this point, in insertion order.
                            int size = disposables.size();
                            int i = 0;
                            while (i < size) {
                                Object disposable = disposables.get(i);
                                i++;
                                ((Disposable) disposable).dispose();
                            }
                            disposables.clear();
                        } else {
                            // Reached only when neither signal is set.
                            Checks.fail("Unreachable");
                        }
                        return;
                    }
                case 1:
                    ((EventSource) target).observers.dispatch(argument);
                    return;
                default:
                    ((Owner) target).scope().cancel((Observer) argument);
                    return;
            }
        } catch (Throwable thrown) {
            // Wraps nothing: the original Throwable leaves run() unchanged, even though run()
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown as-is; the RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
