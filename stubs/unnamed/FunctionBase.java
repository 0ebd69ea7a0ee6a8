package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (EmitReference, CancellableContinuation): only the members called. */
public interface FunctionBase {
}
