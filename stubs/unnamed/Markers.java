package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollCaptureSuspendLambda.kt): only the members called. */
public final class Markers {
    /** kotlinx's NO_VALUE marker: no initial value was given. */
    public static final Object NO_VALUE = new Object();

    private Markers() {}
}
