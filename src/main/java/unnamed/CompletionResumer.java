/*
 * Resumes a stored continuation with its job's final state: a failure wrapper built from a
 * FailureState's cause, otherwise the unboxed state value.
 */
package unnamed;

/**
 * Reprend la continuation avec l'état final du job : l'exception en cas
 * d'échec, sinon la valeur.
 */
public final class CompletionResumer extends JobCancellation {
    public final CancellableContinuation continuation;

    public CompletionResumer(CancellableContinuation<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isCancellable() {
        return false;
    }

    @Override
    public void onCancellation(Throwable cause) {
        // The cause argument goes unused; the outcome is read from the job's state at the moment
        // of the call.
        Object state = this.getJob().getState();
        if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            this.continuation.resumeWith(ComposeUtils.createFailure(failure.cause));
        } else {
            Object value = Constants.unboxState(state);
            this.continuation.resumeWith(value);
        }
    }
}
