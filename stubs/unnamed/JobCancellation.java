package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ChildContinuation, CompletionResumer, SingleShotHandler): only the members called. */
public abstract class JobCancellation {
    public CancellationOwner job;

    public CancellationOwner getJob() {
        return job;
    }

    public boolean isCancellable() {
        return false;
    }

    public void onCancellation(Throwable cause) {
    }

    public void onCancelled(Throwable cause) {
    }

    public boolean isInvokeOnce() {
        return false;
    }

    public void complete(Throwable cause) {
    }
}
