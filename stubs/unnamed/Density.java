package unnamed;

/** Minimal declaration of a library-internal name that only unreached fragments use (GraphicsUtilsKt's, PlacementScope): only the members called. */
public interface Density {
    float toPx(float value);

    float getFontScale();

    float convertDp(float value);

    float toDp(long value);

    float getDensity();

    long convertSize(long packedValue);

    float convertUnit(long unitValue);

    long toSp(float pxValue);

    float toDp(float pxValue);

    float unitToPx(long unitValue);

    int roundToPx(float dp);
}
