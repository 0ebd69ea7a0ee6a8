package unnamed;

import java.lang.reflect.Field;

/** Minimal declaration of a library-internal name used only by unreached fragments (FailureState): sun.misc.Unsafe's objectFieldOffset, not implemented. */
public final class UnsafeHolder {
    public static final UnsafeHolder unsafe = new UnsafeHolder();

    private UnsafeHolder() {}

    public long objectFieldOffset(Field field) {
        throw new UnsupportedOperationException("UnsafeHolder.objectFieldOffset");
    }
}
