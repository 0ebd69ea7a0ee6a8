package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DrawLayerAction): only the members called. */
public class SolidSchedule extends Schedule {
}
