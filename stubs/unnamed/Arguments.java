package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (RotateDrawStep; GAPS.md section 8): only the members called. */
public interface Arguments {
    Object get(int index);
}
