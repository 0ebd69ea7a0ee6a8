package unnamed;

/** Stands for androidx.compose.ui.graphics.Path() (AndroidPath_androidKt) and its checks. */
public final class PathFactory {
    private PathFactory() {}

    /** Path(): a new empty path. */
    public static ShapePath create() {
        return new ShapePath();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
