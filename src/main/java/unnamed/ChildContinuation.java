/*
 * Connects a child to its job in both directions: a child failure is passed to the job via
 * cancelFromChild, and cancellation notifies the owner through parentCancelled with that job.
 */
package unnamed;

public final class ChildContinuation extends JobCancellation implements ChildHandle {
    public final TaskOwner owner;

    public ChildContinuation(final TaskOwner continuation) {
        this.owner = continuation;
    }

    @Override
    public final boolean childCancelled(Throwable throwable) {
        return this.getJob().cancelFromChild(throwable);
    }

    @Override
    public final boolean isHandlerActive() {
        // Always reports an active handler, so cancellation is never skipped as inactive.
        return true;
    }

    @Override
    public final void onCancelled(Throwable throwable) {
        this.owner.parentCancelled(this.getJob());
    }
}
