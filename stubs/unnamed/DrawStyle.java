package unnamed;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public abstract class DrawStyle {
}
