package unnamed;

import androidx.compose.ui.Alignment;

/** Minimal declaration of a library-internal name used only by unreached fragments (FocusTraversalAction): only the members called. */
public final class ColumnPolicy {
    public Alignment.Horizontal horizontalAlignment;
}
