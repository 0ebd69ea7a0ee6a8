package unnamed;

import com.dalrevia.prayertimes.Prayer;

import java.util.ArrayList;

/**
 * Le ciel d'une prière en couleurs Compose prêtes pour un dégradé : les couleurs
 * d'Astronomy.skyColorsFor (ARGB), du haut vers le bas, passées par Color(long) et mises en boîte.
 */
public final class SkyPalette {
    private SkyPalette() {}

    public static ArrayList<Curves> colorsFor(Prayer prayer) {
        ArrayList<Long> argb = Astronomy.skyColorsFor(prayer);
        ArrayList<Curves> colors = new ArrayList<>(argb.size());
        for (long color : argb) {
            colors.add(new Curves(Palette.colorFromLong(color)));
        }
        return colors;
    }
}
