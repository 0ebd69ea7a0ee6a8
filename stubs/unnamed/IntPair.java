package unnamed;

import androidx.compose.runtime.State;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class IntPair {
    public final int first;
    public final int second;
    public State<Object> state;
    public Subcomposer sub;
    public boolean highPriority;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
