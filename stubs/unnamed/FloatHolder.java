package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (AdjustToTargetCoroutine.kt, AnimateValueCoroutine.kt, and DispatchFunction's tag 4; kotlin.jvm.internal.Ref.FloatRef): only the members called. */
public final class FloatHolder {
    public float value;
}
