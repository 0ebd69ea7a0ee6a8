package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (TaskQueue): only the members called. */
public interface TaskListener {
}
