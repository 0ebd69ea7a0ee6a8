package unnamed;

import androidx.compose.ui.Modifier;

/** Minimal declaration of a library-internal name that only GraphicsUtilsKt's unreached fragments use: only the members called. */
public final class ModifierDefaults {
    public static final Modifier Empty = Modifier.Companion;

    private ModifierDefaults() {}
}
