package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DispatchedInput): only the members called. */
public final class FallbackHost {
    public Runnable fallback;
}
