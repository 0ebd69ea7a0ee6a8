package unnamed;

import com.dalrevia.prayertimes.Prayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Couleurs du ciel de chaque prière et conversions sRGB / Oklab pour les fondre l'une dans l'autre.
 * Les couleurs sont des ARGB empaquetés (0xFFRRGGBB), à donner à Color(long) de Compose.
 */
public final class Astronomy {
    private Astronomy() {}

    /**
     * Dégradé du ciel de chaque prière, dans l'ordre de Prayer (FAJR, DHUHR, ASR, MAGHRIB, ISHA) :
     * trois arrêts, du haut vers le bas. Assez sombres pour que le texte clair reste lisible.
     */
    public static final List<List<Long>> SKY_COLORS = Collections.unmodifiableList(Arrays.asList(
            // Fajr : nuit qui bleuit, rose de l'aube à l'horizon
            Collections.unmodifiableList(Arrays.asList(0xFF1B2A4EL, 0xFF44507EL, 0xFF8E5F7CL)),
            // Dhuhr : bleu franc de midi
            Collections.unmodifiableList(Arrays.asList(0xFF0E4A86L, 0xFF1D6AAEL, 0xFF4690C8L)),
            // Asr : bleu qui se réchauffe, ambre vers l'horizon
            Collections.unmodifiableList(Arrays.asList(0xFF2B5885L, 0xFF7C7468L, 0xFFB97E45L)),
            // Maghrib : violet en haut, pourpre, orange du couchant
            Collections.unmodifiableList(Arrays.asList(0xFF2A1D4DL, 0xFF7E3659L, 0xFFCB6A36L)),
            // Isha : bleu nuit profond
            Collections.unmodifiableList(Arrays.asList(0xFF050B1FL, 0xFF0B1A3AL, 0xFF172A50L))));

    /** Les couleurs du ciel de [prayer], du haut vers le bas (une copie, modifiable). */
    public static ArrayList<Long> skyColorsFor(Prayer prayer) {
        return new ArrayList<>(SKY_COLORS.get(prayer.ordinal()));
    }

    /**
     * ARGB empaqueté vers Oklab {L, a, b}, l'alpha est ignoré. Exact inverse du retour vers sRGB
     * écrit dans PrayerTimesScreen (matrices de Björn Ottosson).
     */
    public static double[] toOklab(long packedColor) {
        double r = toLinear((packedColor >> 16 & 0xFF) / 255.0);
        double g = toLinear((packedColor >> 8 & 0xFF) / 255.0);
        double b = toLinear((packedColor & 0xFF) / 255.0);
        // sRGB linéaire vers LMS, puis racine cubique
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[] {
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s
        };
    }

    /** Encodage gamma sRGB d'une composante linéaire (0..1 en entrée comme en sortie). */
    public static double toSrgbComponent(double linear) {
        if (linear <= 0.0031308) {
            return 12.92 * linear;
        }
        return 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
    }

    /** Décodage gamma sRGB : l'inverse de toSrgbComponent. */
    private static double toLinear(double encoded) {
        if (encoded <= 0.04045) {
            return encoded / 12.92;
        }
        return Math.pow((encoded + 0.055) / 1.055, 2.4);
    }
}
