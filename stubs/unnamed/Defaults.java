package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class Defaults {
    public static final Modifier modifier = Modifier.Companion;

    private Defaults() {}
}
