/*
 * Wraps a CompletionCallback so that it runs at most once. complete flips _invoked from 0 to 1
 * with an Unsafe compare-and-swap on the field offset found when the class loads. Only the call
 * that wins the swap invokes the handler; later calls, even with another throwable, do nothing.
 */
package unnamed;

public final class SingleShotHandler extends JobCancellation {
    public static final long INVOKED_OFFSET;
    private volatile int _invoked$volatile;

    static {
        try {
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SingleShotHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final CompletionCallback handler;

    @Override
    public final boolean isInvokeOnce() {
        return true;
    }

    public SingleShotHandler(CompletionCallback handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final void complete(Throwable th) {
        // Only the first completion reaches the handler
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
