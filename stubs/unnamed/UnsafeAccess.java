package unnamed;

import java.lang.reflect.Field;

/** Minimal declaration of a library-internal name used only by unreached fragments (SingleShotHandler, StateFlowImpl.kt): the sun.misc.Unsafe calls they make, not implemented. */
public final class UnsafeAccess {
    public static final UnsafeAccess UNSAFE = new UnsafeAccess();

    private UnsafeAccess() {}

    public long objectFieldOffset(Field field) {
        throw new UnsupportedOperationException("UnsafeAccess.objectFieldOffset");
    }

    public boolean compareAndSwapInt(Object target, long offset, int expected, int update) {
        throw new UnsupportedOperationException("UnsafeAccess.compareAndSwapInt");
    }

    public Object getObjectVolatile(Object target, long offset) {
        throw new UnsupportedOperationException("UnsafeAccess.getObjectVolatile");
    }

    public void putObjectVolatile(Object target, long offset, Object value) {
        throw new UnsupportedOperationException("UnsafeAccess.putObjectVolatile");
    }
}
