package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt and the unreached RotateDrawStep use: only the members called. */
public interface DrawScope {
    long getSize();

    void drawCircle(long color, float radius, float center, long size, StrokeStyle style);

    void drawImage(Brush image, long srcOffset, long srcSize, long dstSize, float alpha, DrawStyle style, int blendMode);

    void drawPath(PathBuilder path, Schedule brush, float alpha, StrokeStyle style, int blendMode);

    void drawPathFilled(PathBuilder path, long color, StrokeStyle style);

    void drawRect(long color, long topLeft, long size, StrokeStyle style, int blendMode);

    void begin();

    void update(Transform transform, Object value);

    void end();
}
