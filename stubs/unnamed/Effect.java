package unnamed;

/**
 * Minimal declaration of a library-internal name used only by unreached fragments (ControlFlowHandler's
 * cases, DrawLayerAction): only the members called. In DrawLayerAction it is a
 * content draw scope, hence a Canvas2.
 */
public interface Effect extends Canvas2 {
    void dispose();

    void drawContent();
}
