package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (EmitReference): only the members called. */
public abstract class FunctionReference {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
    }

    public abstract Object invoke(Object first, Object second, Object third);
}
