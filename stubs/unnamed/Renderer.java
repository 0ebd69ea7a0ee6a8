package unnamed;

/** Minimal declaration of a library-internal name that only ControlFlowHandler's unreached cases use: only the members called. */
public interface Renderer {
    void setMode(RenderMode mode);

    void flush(RenderMode mode);

    void update(RenderMode mode);

    void attach(RenderMode mode);
}
