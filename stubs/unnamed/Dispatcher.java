package unnamed;

/** Minimal declaration of a library-internal name that only unreached fragments use (GraphicsUtilsKt's, DispatchedInput): only the members called. */
public abstract class Dispatcher {
    public Object state;
    public Object owner;

    public abstract void dispatch(Runnable task);

    public void detach(DispatchedInput input, Object reason) {
        throw new UnsupportedOperationException("Dispatcher.detach");
    }
}
