package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (SyntheticPropertyReference): only the members called. */
public abstract class BaseReference implements KCallable {
    public boolean notSupported;

    public BaseReference(Object receiver, Class owner, String name, String signature, int flags) {
    }

    public KCallable computeReflected() {
        return this;
    }
}
