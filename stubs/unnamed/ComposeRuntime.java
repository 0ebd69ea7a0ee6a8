package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses: only the members called. */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void validate(int keyCode) {
    }

    public static Snapshot currentSnapshot() {
        return null;
    }

    public static Snapshot enterSnapshot(Snapshot snapshot) {
        return null;
    }

    public static void restoreSnapshot(Snapshot snapshot, Snapshot previous, Function observer) {
    }

    /** TextUnit packing: the unit type in the high bits, the float value's bits in the low 32. */
    public static long packUnit(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** TextUnit sp, as Dimens.sp; only the unreached TextStyleKt calls it by this name. */
    public static long sp(int value) {
        return Dimens.sp(value);
    }
}
