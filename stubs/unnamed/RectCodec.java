package unnamed;

/** Grab-bag name; here RectKt.Rect(offset, size) over packed Offset and Size values. */
public final class RectCodec {
    private RectCodec() {}

    public static Bounds encode(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
