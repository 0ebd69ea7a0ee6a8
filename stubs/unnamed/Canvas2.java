package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses: only the members called. */
public interface Canvas2 {
    long getSize();

    void drawRect(Schedule brush, long topLeft, long size, float alpha, ViewComponent style);

    void drawRoundRect(Schedule brush, long topLeft, long size, long cornerRadius, float alpha, ViewComponent style);
}
