package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use (GAPS.md section 8): only the members called. */
public final class Token {
}
