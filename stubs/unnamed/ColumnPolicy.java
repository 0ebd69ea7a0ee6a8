package unnamed;

import androidx.compose.ui.Alignment;

/** Minimal declaration of a library-internal name used only by unreached fragments (FocusTraversalAction; GAPS.md section 8): only the members called. */
public final class ColumnPolicy {
    public Alignment.Horizontal horizontalAlignment;
}
