package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (ScrollableStateImpl; Compose's MutatePriority; GAPS.md section 8): only the members called. */
public final class MutatePriority {
}
