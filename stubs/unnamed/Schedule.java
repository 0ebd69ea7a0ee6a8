package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Grab-bag name: packed Offset, exact long arithmetic, ComposedModifierKt.materializeModifier. */
public class Schedule {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** A Function1 body of an unreached fragment (ControlFlowHandler case 15): returns its argument. */
    public static Object handle(Object value) {
        return value;
    }

    public static long addExact(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long multiplyExact(long a, long b) {
        return Math.multiplyExact(a, b);
    }

    /** Packs two floats as Compose does for Offset and Size: x in the high 32 bits, y in the low. */
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
