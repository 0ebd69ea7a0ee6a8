package unnamed;

/** Minimal declaration of a library-internal name used only by unreached fragments (DispatchedInput): only the members called. */
public abstract class Channel {
    public Object activeInput;
    public int activeIndex;
    public PendingHandler pending;
    public Events events;

    public abstract PendingHandler find(int index);

    /** The type of the events field. */
    public interface Events {
        void update(Object input, InputState state);
    }
}
