/*
 * Holds a failure's Throwable together with a volatile int flag, set to 1 or 0 from the
 * constructor's boolean, whose field offset is looked up once through Unsafe when the class loads.
 */
package unnamed;

public class FailureState {

    public final Throwable cause;
 	
 	private volatile int _handled$volatile;

    public static final long handledOffset;

    static {
        try {
            handledOffset = UnsafeHolder.unsafe.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th){
            // A failed field lookup is rethrown unchecked, so class initialisation fails instead
            // of leaving handledOffset unset.
            throw sneakyThrow(th);
        }
    }

    public FailureState(Throwable th, boolean z) {
        cause = th;
        _handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
