package unnamed;

/**
 * Passage de l'espace de dessin du paysage (1200 × 300 unités) à la taille réelle de la surface.
 */
public final class DesignScale {
    private static final float DESIGN_WIDTH = 1200.0f;
    private static final float DESIGN_HEIGHT = 300.0f;

    private DesignScale() {}

    public static float mapX(float width, float x) {
        return x / DESIGN_WIDTH * width;
    }

    public static float mapY(float height, float y) {
        return y / DESIGN_HEIGHT * height;
    }
}
