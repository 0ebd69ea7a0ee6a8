/*
 * Static helpers for Compose-style drawing and text: string concatenation, unit conversions
 * through a Density, packed longs holding two floats (first in the high 32 bits, second in the low
 * 32), Android Path building, draw calls whose defaults are chosen by flag bits, and small hashes.
 * Path helpers reuse the RectF and radii array cached on a PathBuilder, creating them on first
 * use. schedulePrefetch reads lazy-list state inside a snapshot, builds a PrefetchRequest and
 * either queues it on a main-thread queue or hands it to a dispatcher.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class GraphicsUtilsKt {
    /**
     * Holds 1 through 17 in order, so indices[i] equals i + 1 for i from 0 to 16.
     */
    public static final int[] indices = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

    /**
     * Appends in argument order, e.g. ("w", 3, "h", 4) gives "w3h4".
     */
    public static String concatMixed(String prefix, int num1, String middle, int num2) {
        return new StringBuilder(prefix).append(num1).append(middle).append(num2).toString();
    }

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null token becomes the text
     * "null".
     */
    public static String concatObject(String prefix, Token obj) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatStrings(String s1, String s2, String end) {
        return new StringBuilder(s1).append(s2).append(end).toString();
    }

    /**
     * Passes each of the five keys to ComposeRuntime.validate in argument order, i1 first.
     */
    public static void keysOf(int i1, int i2, int i3, int i4, int i5) {
        ComposeRuntime.validate(i1);
        ComposeRuntime.validate(i2);
        ComposeRuntime.validate(i3);
        ComposeRuntime.validate(i4);
        ComposeRuntime.validate(i5);
    }

    /**
     * Null returns at once; any non-null argument goes to Panics.fail.
     */
    public static void throwIfNotNull(Object obj) {
        if (obj == null) return;
        Panics.fail();
    }

    public static String appendChar(String prefix, char ch) {
        return new StringBuilder(prefix).append(ch).toString();
    }

    public static String concat(String prefix, int num) {
        return new StringBuilder(prefix).append(num).toString();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static boolean hasValue(Slot slot) {
        return slot != null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Decrements any value except zero, e.g. 5 gives 4 and -1 gives -2; Integer.MIN_VALUE wraps to
     * Integer.MAX_VALUE.
     */
    public static int decrementNonZero(int value) {
        // throw null raises a NullPointerException, so zero never returns a value.
        if (value == 0) throw null;
        return value - 1;
    }

    /**
     * Reads the current Flags from the matrix's IntPair, then schedules a prefetch of the item at
     * index and returns the request, or MutationPolicy.NONE when the subcomposer has no
     * recomposer. matrix.pair must be an IntPair and its state value a Flags, or the casts throw
     * ClassCastException.
     */
    public static Prefetch schedulePrefetch(Matrix matrix, int index) {
        IntPair pair = (IntPair) matrix.pair;

        // The current snapshot and its function are captured so they can be put back after the
        // read.
        Snapshot snapshot = ComposeRuntime.currentSnapshot();
        Function function = null;
        if (snapshot != null) {
            function = snapshot.getFunction();
        }
        Snapshot prev = ComposeRuntime.enterSnapshot(snapshot);
        Flags flags;
        try {
            flags = (Flags) pair.state.getValue();
        } finally {
            // Runs in finally, so a getValue that throws still leaves the previous snapshot
            // restored.
            ComposeRuntime.restoreSnapshot(snapshot, prev, function);
        }

        Subcomposer subcomposer = pair.sub;
        long ts = flags.bits;
        boolean isLow = pair.highPriority;

        PrefetchTarget request = new PrefetchTarget(index, flags);

        Recomposer recomposer = subcomposer.recomposer;
        // Without a recomposer nothing is queued, dispatched or traced.
        if (recomposer == null) {
            return MutationPolicy.NONE;
        }

        Scheduler scheduler = subcomposer.scheduler;
        Dispatcher dispatcher = (Dispatcher) recomposer.dispatcher;
        // A MainThreadQueue gets the task added to its own list; any other dispatcher receives the
        // request through dispatch.
        boolean isLowPriority = dispatcher instanceof MainThreadQueue;

        PrefetchRequest prefetch = new PrefetchRequest(recomposer, index, scheduler, request);
        // The request's timestamp comes from the bits of the Flags read inside the snapshot.
        prefetch.timestamp = new Timestamp(ts);

        if (isLowPriority) {
            // When pair.highPriority is true the task is queued with 1, otherwise with 0; both
            // branches then post the queue the same way.
            if (isLow) {
                MainThreadQueue queue = (MainThreadQueue) dispatcher;
                queue.queue.add(new QueuedTask(1, prefetch));
                // The posted flag makes the queue post itself to its handler only once while the
                // flag stays set, however many tasks are added in the meantime.
                if (!queue.posted) {
                    queue.posted = true;
                    queue.handler.post(queue);
                }
            } else {
                MainThreadQueue queue = (MainThreadQueue) dispatcher;
                queue.queue.add(new QueuedTask(0, prefetch));
                if (!queue.posted) {
                    queue.posted = true;
                    queue.handler.post(queue);
                }
            }
        } else {
            dispatcher.dispatch(prefetch);
        }

        // Recorded on both the queued and the dispatched path.
        Tracer.event("compose:lazy:schedule_prefetch:index", index);

        return prefetch;
    }

    /**
     * Maps codes 1 to 5 to their mode names.
     */
    public static String describeOverflowMode(int mode) {
        if (mode == 1) return "NORMAL";
        if (mode == 2) return "ALWAYS";
        if (mode == 3) return "NEVER";
        if (mode == 4) return "NOT_NEGATIVE";
        // Any other code, such as 0 or 6, yields the four-letter string "null", not a null
        // reference.
        if (mode != 5) return "null";
        return "EXCEEDS_PAD";
    }

    /**
     * Inclusive: an offset equal to the anchor's position counts as at or after it.
     */
    public static boolean isAtOrAfterOffset(Anchor anchor, long offset) {
        return offset >= anchor.position();
    }

    /**
     * Converts base through density.toPx and rounds with Math.round, which rounds halves upward,
     * e.g. 10.5 gives 11 and -2.5 gives -2.
     */
    public static int toRoundedPx(float base, Density density) {
        float px = density.toPx(base);
        // Any infinite result, of either sign, is returned as Integer.MAX_VALUE rather than
        // rounded.
        if (Float.isInfinite(px)) return Integer.MAX_VALUE;
        return Math.round(px);
    }

    /**
     * Only right is compared with ModifierDefaults.Empty; an empty right returns left itself with
     * no CombinedModifier wrapper.
     */
    public static Modifier mergeModifiers(Modifier left, Modifier right) {
        if (right == ModifierDefaults.Empty) return left;
        return new CombinedModifier(left, right);
    }

    /**
     * Converts an Sp text unit to pixels; the unit's type bits must match the tag checked below or
     * Asserts.fail is called with the message shown.
     */
    public static float toPx(long sp, Density density) {
        long type = TextUnits.typeOf(sp);
        if (!UnitType.matches(type, 0x100000000L)) {
            Asserts.fail("Only Sp can convert to Px");
        }

        float[] table = FontScaleTable.table;
        float fontScale = density.getFontScale();
        // At font scales of 1.03 and above, a scale-specific table from FontScaleTable.lookup is
        // used when one exists; below that, or with no table, the value is multiplied by the font
        // scale.
        if (fontScale >= 1.03f) {
            FontScale scale = FontScaleTable.lookup(density.getFontScale());
            float value = TextUnits.valueOf(sp);
            if (scale != null) {
                return scale.toPx(value);
            }
            return density.getFontScale() * value;
        }

        // Linear case, e.g. 16 sp at font scale 1.0 gives 16.0 and at 0.85 gives 13.6.
        return density.getFontScale() * TextUnits.valueOf(sp);
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32, converts each with density.convertDp
     * and repacks them through Schedule.pack.
     */
    public static long toPxOffset(long packed, Density density) {
        // 9205357640488583168L marks an unspecified packed value
        if (packed != 9205357640488583168L) {
            float x = Float.intBitsToFloat((int) (packed >> 32));
            float dpX = density.convertDp(x);
            float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
            float dpY = density.convertDp(y);
            return Schedule.pack(dpX, dpY);
        }
        return 9205357640488583168L;
    }

    /**
     * After the same Sp check, the value goes through density.toDp and then density.toPx.
     */
    public static float toPxFloat(long sp, Density density) {
        long type = TextUnits.typeOf(sp);
        if (!UnitType.matches(type, 0x100000000L)) {
            Asserts.fail("Only Sp can convert to Px");
        }
        return density.toPx(density.toDp(sp));
    }

    /**
     * Scales width and height independently through density.toPx and repacks them in the same
     * two-float layout.
     */
    public static long toPxPacked(long size, Density density) {
        // 9205357640488583168L marks an unspecified packed value
        if (size != 9205357640488583168L) {
            float w = Float.intBitsToFloat((int) (size >> 32));
            float dpW = density.toPx(w);
            float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            float dpH = density.toPx(h);
            // The low half is masked to 32 bits after widening, so a negative int bit pattern
            // cannot spill ones into the high half when ORed.
            return (long) Float.floatToRawIntBits(dpW) << 32 | Float.floatToRawIntBits(dpH) & 0xFFFFFFFFL;
        }
        return 9205357640488583168L;
    }

    /**
     * Inverse of toPx: the same 1.03 font-scale threshold picks the table's fromPx when a table
     * exists, else division by the font scale, and the result is packed with the Sp tag that toPx
     * requires.
     */
    public static long pxToSp(float px, Density density) {
        float[] table = FontScaleTable.table;
        float fontScale = density.getFontScale();
        if (fontScale >= 1.03f) {
            FontScale scale = FontScaleTable.lookup(density.getFontScale());
            float sp;
            if (scale != null) {
                sp = scale.fromPx(px);
            } else {
                sp = px / density.getFontScale();
            }
            return ComposeRuntime.packUnit(0x100000000L, sp);
        }

        // Linear case, e.g. 14 px at font scale 0.5 gives 28 sp.
        return ComposeRuntime.packUnit(0x100000000L, px / density.getFontScale());
    }

    /**
     * Subtracts component by component, e.g. packed (10, 20) minus packed (3, 5) gives packed (7,
     * 15).
     */
    public static long subtractPacked(long packed, long subtracted) {
        float x1 = Float.intBitsToFloat((int) (packed >> 32));
        float x2 = Float.intBitsToFloat((int) (subtracted >> 32));
        float sub = x1 - x2;
        float y1 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        float y2 = Float.intBitsToFloat((int) (subtracted & 0xFFFFFFFFL));
        float suby = y1 - y2;
        return (long) Float.floatToRawIntBits(sub) << 32 | Float.floatToRawIntBits(suby) & 0xFFFFFFFFL;
    }

    /**
     * Sets the cached bounds to the offset's edges and adds an oval inscribed in them, wound
     * counter-clockwise; Path.addOval appends, so earlier contours stay in the path.
     */
    public static void setOvalPath(PathBuilder pb, Offset off) {
        // The RectF is created on first use and stored on the builder, so later calls on the same
        // builder reuse it.
        RectF rect = pb.bounds;
        if (rect == null) {
            rect = new RectF();
            pb.bounds = rect;
        }
        rect.set(off.left, off.top, off.right, off.bottom);
        Path path = pb.path;
        RectF r = pb.bounds;
        r.getClass();
        path.addOval(r, Path.Direction.CCW);
    }

    /**
     * Adds all of src's path to dest's path; Float.intBitsToFloat(0) is 0.0f, so the copy is
     * placed with no x or y offset.
     */
    public static void appendPath(PathBuilder dest, PathBuilder src) {
        Path p = dest.path;
        Path other = src.path;
        float f = Float.intBitsToFloat(0);
        float fl2 = Float.intBitsToFloat(0);
        p.addPath(other, f, fl2);
    }

    /**
     * Appends an axis-aligned rectangle from the offset's edges, wound counter-clockwise, reusing
     * the builder's cached RectF.
     */
    public static void setRectPath(PathBuilder pb, Offset off) {
        float left = off.left;
        float bottom = off.bottom;
        float right = off.right;
        float top = off.top;
        // The NaN check runs before the bounds are touched, so a rejected rectangle leaves the
        // builder's RectF as it was.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = pb.bounds;
        if (rect == null) {
            rect = new RectF();
            pb.bounds = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = pb.path;
        RectF r = pb.bounds;
        r.getClass();
        path.addRect(r, Path.Direction.CCW);
    }

    /**
     * Appends a rounded rectangle; each corner's long packs its x radius in the high 32 bits and
     * its y radius in the low 32.
     */
    public static void setRoundRectPath(PathBuilder pb, RoundRect rr) {
        RectF rect = pb.bounds;
        if (rect == null) {
            rect = new RectF();
            pb.bounds = rect;
        }
        float left = rr.left;
        long bl = rr.bottomLeft;
        long br = rr.bottomRight;
        long tr = rr.topRight;
        long tl = rr.topLeft;
        rect.set(left, rr.top, rr.right, rr.bottom);

        // The eight-float radii array is created once per builder and reused, like the bounds.
        float[] radii = pb.radii;
        if (radii == null) {
            radii = new float[8];
            pb.radii = radii;
        }

        // Android's addRoundRect reads the radii as x,y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, which is the order filled here.
        radii[0] = Float.intBitsToFloat((int) (tl >> 32));
        radii[1] = Float.intBitsToFloat((int) (tl & 0xFFFFFFFFL));

        radii[2] = Float.intBitsToFloat((int) (tr >> 32));
        radii[3] = Float.intBitsToFloat((int) (tr & 0xFFFFFFFFL));

        radii[4] = Float.intBitsToFloat((int) (br >> 32));
        radii[5] = Float.intBitsToFloat((int) (br & 0xFFFFFFFFL));

        radii[6] = Float.intBitsToFloat((int) (bl >> 32));
        radii[7] = Float.intBitsToFloat((int) (bl & 0xFFFFFFFFL));

        Path path = pb.path;
        RectF r = pb.bounds;
        r.getClass();
        float[] rads = pb.radii;
        rads.getClass();
        path.addRoundRect(r, rads, Path.Direction.CCW);
    }

    public static void drawAtOrigin(androidx.compose.ui.graphics.drawscope.DrawScope scope, long color, float startX, float startY, StrokeStyle style) {
        long origin = 0L;
        long end = SizeMath.size(scope);
        // Subtracting the zero offset leaves the scope size unchanged, so the arc is sized to the
        // whole drawing area.
        long adjustedEnd = subtractPacked(end, origin);
        DrawBridge.drawArc(scope, color, startX, startY, adjustedEnd, style);
    }

    /**
     * Flag bits select defaults: 0x10 uses imageSize as the source size, 0x20 forces alpha 1.0,
     * 0x200 forces blend mode 1, and the offset is always zero; e.g. flags 0x30 draw with src
     * equal to imageSize and alpha 1.0 but keep blendMode.
     */
    public static void drawImageWithDefaults(DrawScope scope, Brush brush, long imageSize, long srcOffset, float alpha, DrawStyle style, int blendMode, int flags) {
        long offset = 0L;
        long src = (flags & 0x10) != 0 ? imageSize : srcOffset;
        float a = (flags & 0x20) != 0 ? 1.0f : alpha;
        int bm = (flags & 0x200) != 0 ? 1 : blendMode;
        scope.drawImage(brush, offset, imageSize, src, a, style, bm);
    }

    /**
     * Bit 4 forces alpha 1.0, bit 8 swaps in DrawDefaults.Default as the style, and the blend mode
     * is 3 when bit 0x20 is set and 0 otherwise; e.g. flags 0x24 give alpha 1.0 and blend mode 3
     * with the given style.
     */
    public static void drawPathWithDefaults(DrawScope scope, PathBuilder path, Schedule brush, float alpha, StrokeStyle style, int flags) {
        float a = (flags & 4) != 0 ? 1.0f : alpha;
        StrokeStyle s = (flags & 8) != 0 ? DrawDefaults.Default : style;
        int bm = (flags & 0x20) != 0 ? 3 : 0;
        scope.drawPath(path, brush, a, s, bm);
    }

    public static void fillPath(androidx.compose.ui.graphics.drawscope.DrawScope scope, PathBuilder path, long brush) {
        DrawBridge.fillPath(scope, path, brush, DrawDefaults.Default);
    }

    /**
     * Bit 2 moves topLeft to the origin, bit 4 replaces bottomRight with the canvas size minus the
     * chosen topLeft, bit 8 forces alpha 1.0 and 0x10 uses DrawDefaults.Default as the effect.
     */
    public static void drawSegmentDefaults(Canvas2 canvas, Schedule brush, long topLeft, long bottomRight, float alpha, ViewComponent effect, int flags) {
        long tl = (flags & 2) != 0 ? 0L : topLeft;
        // Computed after tl so it uses the final top-left, e.g. canvas size (100, 50) with topLeft
        // (10, 5) gives (90, 45).
        long br = (flags & 4) != 0 ? subtractPacked(canvas.getSize(), tl) : bottomRight;
        float a = (flags & 8) != 0 ? 1.0f : alpha;
        ViewComponent e = (flags & 0x10) != 0 ? DrawDefaults.Default : effect;
        canvas.drawRect(brush, tl, br, a, e);
    }

    /**
     * Same top-left and size rules as drawSegmentDefaults; the style is always
     * DrawDefaults.Default and bit 0x40 selects blend mode 3 instead of 0.
     */
    public static void drawOffsetDefaults(DrawScope scope, long color, long topLeft, long bottomRight, int flags) {
        long tl = (flags & 2) != 0 ? 0L : topLeft;
        long br = (flags & 4) != 0 ? subtractPacked(scope.getSize(), tl) : bottomRight;
        int bm = (flags & 0x40) != 0 ? 3 : 0;
        scope.drawRect(color, tl, br, DrawDefaults.Default, bm);
    }

    /**
     * Same top-left and size rules; bit 0x20 uses DrawDefaults.Default as the effect, cornerRadius
     * is passed through and alpha is fixed at 1.0.
     */
    public static void drawLineDefaults(Canvas2 canvas, Schedule brush, long topLeft, long bottomRight, long cornerRadius, ViewComponent effect, int flags) {
        long tl = (flags & 2) != 0 ? 0L : topLeft;
        long br = (flags & 4) != 0 ? subtractPacked(canvas.getSize(), tl) : bottomRight;
        ViewComponent e = (flags & 0x20) != 0 ? DrawDefaults.Default : effect;
        canvas.drawRoundRect(brush, tl, br, cornerRadius, 1.0f, e);
    }

    /**
     * Float.floatToIntBits maps every NaN to one bit pattern but keeps 0.0f and -0.0f distinct;
     * the sum and product wrap on int overflow.
     */
    public static int hashCombine(float value, int seed, int multiplier) {
        int hash = Float.floatToIntBits(value);
        return (hash + seed) * multiplier;
    }

    /**
     * XORs the high and low 32 bits, the same mix as Long.hashCode, e.g. 0x0000000100000002L gives
     * 3.
     */
    public static int hashLong(long value) {
        int high = (int) (value >>> 32);
        int low = (int) value;
        return low ^ high;
    }

    /**
     * Logs the message and returns the exception without throwing it; the message reaches only
     * Logger.log, not the StateException.
     */
    public static StateException newStateError(String message) {
        Logger.log(message);
        return new StateException();
    }

    /**
     * The number goes after middle, with nothing before middle, e.g. (3, "x", "y") gives "x3y".
     */
    public static String surround(int num1, String middle, String end) {
        return new StringBuilder(middle).append(num1).append(end).toString();
    }
}
