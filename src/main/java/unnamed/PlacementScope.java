/*
 * The base placement scope for positioning placeables. It packs x into the high and y into the low
 * 32 bits of a long, and adds each placeable's apparentOffset. Relative variants mirror x when the
 * layout direction is not Ltr. Each placement first passes the scope's useLayer flag to placeables
 * that are LayerHolders. Density conversions go through getDensity().
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class PlacementScope implements Density {
    public boolean useLayer;

    public static void place(PlacementScope placementScope, Placeable placeable, int x, int y) {
        placementScope.applyLayerFlag(placeable);
        // y is masked so a negative value does not sign-extend over x: x=3, y=-1 packs to
        // 0x00000003FFFFFFFF.
        long packed = ((long) x << 32) | (y & 0xFFFFFFFFL);
        placeable.placeAt(IntOffsets.add(packed, placeable.apparentOffset), 0.0f, null);
    }

    public static void placeAtOffset(PlacementScope placementScope, Placeable placeable, long offset) {
        placementScope.applyLayerFlag(placeable);
        placeable.placeAt(IntOffsets.add(offset, placeable.apparentOffset), 0.0f, null);
    }

    public static void placeRelative(PlacementScope placementScope, Placeable placeable, int x, int y) {
        long packed = (((long) x) << 32) | (((long) y) & 4294967295L);
        long offset;
        // Mirror the x position for right-to-left layouts
        if (placementScope.layoutDirection() != LayoutDirection.Ltr && placementScope.parentWidth() != 0) {
            // The mirrored x is parentWidth - width - x, and y is unchanged: with parentWidth 400,
            // width 100 and x 20 the child lands at 280. Mirroring is skipped when parentWidth is
            // 0.
            offset = (((long) ((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL) | ((((long) ((placementScope.parentWidth() - placeable.width) - ((int) (packed >> 32)))) & 4294967295L) << 32);
        } else {
            offset = packed;
        }
        placementScope.applyLayerFlag(placeable);
        placeable.placeAt(IntOffsets.add(offset, placeable.apparentOffset), 0.0f, null);
    }

    public static void placeRelativeWithLayer(PlacementScope placementScope, Placeable placeable, int x, int y) {
        // Same as placeRelative, except the default layer block is handed to placeAt.
        LayerBlock layerBlock = Layers.DEFAULT_LAYER;
        long packed = (((long) x) << 32) | (((long) y) & 4294967295L);
        long offset;
        if (placementScope.layoutDirection() != LayoutDirection.Ltr && placementScope.parentWidth() != 0) {
            offset = (((long) ((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL) | ((((long) ((placementScope.parentWidth() - placeable.width) - ((int) (packed >> 32)))) & 4294967295L) << 32);
        } else {
            offset = packed;
        }
        placementScope.applyLayerFlag(placeable);
        placeable.placeAt(IntOffsets.add(offset, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public static void placeWithLayer(PlacementScope placementScope, Placeable placeable, Function function) {
        placementScope.applyLayerFlag(placeable);
        // Places at the placeable's apparentOffset alone, with no extra offset, drawing through
        // the given layer function.
        placeable.placeAt(IntOffsets.add(0L, placeable.apparentOffset), 0.0f, function);
    }

    @Override
    public final long convertSize(long packedValue) {
        return GraphicsUtilsKt.toPxPacked(packedValue, this);
    }

    @Override
    public final float convertUnit(long unitValue) {
        return GraphicsUtilsKt.toPxFloat(unitValue, this);
    }

    @Override
    public final long toSp(float pxValue) {
        // Pixels are turned into dp by dividing by density before the sp conversion.
        return GraphicsUtilsKt.pxToSp(pxValue / getDensity(), this);
    }

    @Override
    public final float toDp(float pxValue) {
        return pxValue / getDensity();
    }

    public abstract LayoutDirection layoutDirection();

    public abstract int parentWidth();

    /**
     * Called before every placement, so a placeable that is a LayerHolder picks up this scope's
     * current useLayer value.
     */
    public final void applyLayerFlag(Placeable placeable) {
        if (placeable instanceof LayerHolder) {
            ((LayerHolder) placeable).setUseLayer(this.useLayer);
        }
    }

    @Override
    public final float toPx(float dp) {
        // Multiplies by density: 10 dp at density 2.5 is 25 px.
        return getDensity() * dp;
    }

    public float alignmentLinePosition(AlignmentLine alignmentLine) {
        // NaN signals that no alignment line position is known, unless a subclass overrides it.
        return Float.NaN;
    }

    @Override
    public final float unitToPx(long unitValue) {
        return GraphicsUtilsKt.toPx(unitValue, this);
    }

    @Override
    public final int roundToPx(float dp) {
        return GraphicsUtilsKt.toRoundedPx(dp, this);
    }
}
