package unnamed;

import java.lang.reflect.Field;

/** Minimal declaration of a library-internal name used only by unreached fragments (SingleShotHandler; GAPS.md section 8): sun.misc.Unsafe's objectFieldOffset and compareAndSwapInt, not implemented. */
public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    private UnsafeAccess() {}

    public long objectFieldOffset(Field field) {
        throw new UnsupportedOperationException("UnsafeAccess.objectFieldOffset");
    }

    public boolean compareAndSwapInt(Object target, long offset, int expected, int update) {
        throw new UnsupportedOperationException("UnsafeAccess.compareAndSwapInt");
    }
}
