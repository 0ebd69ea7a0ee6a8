package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Grab-bag name: a no-op prefetch result (GraphicsUtilsKt), Compose alignment constants,
 * and three distinct markers for the snapshot mutation policies that the unreached MutableStateCreator restores.
 */
public final class MutationPolicy {
    public static final Prefetch NONE = new Prefetch();
    public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical verticalBottom = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
    public static final Alignment.Horizontal horizontalEnd = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal horizontalCenter = Alignment.Companion.getCenterHorizontally();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();

    private MutationPolicy() {}

    /**
     * Unlike Compose's neverEqualPolicy, structuralEqualityPolicy and referentialEqualityPolicy,
     * these three are bare markers with no equivalent method, so none of them compares values.
     */
    public static final MutationPolicy neverEqual = new MutationPolicy();
    public static final MutationPolicy structuralEquality = new MutationPolicy();
    public static final MutationPolicy referentialEquality = new MutationPolicy();
}
