package unnamed;

/** Minimal declaration of a name that GraphicsUtilsKt uses (GAPS.md sections 2.1, 2.3, 8): only the members called so far. */
public interface Canvas2 {
    long getSize();

    void drawRect(Schedule brush, long topLeft, long size, float alpha, ViewComponent style);

    void drawRoundRect(Schedule brush, long topLeft, long size, long cornerRadius, float alpha, ViewComponent style);
}
