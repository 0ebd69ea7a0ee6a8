/*
 * Composes the full-screen athan view for one prayer, plus the focusable pill button it contains,
 * using the low-level Compose Composer API. prayerRow first remembers several values in a fixed
 * slot order: a FocusRequester, a minute counter and a time string. It launches effects that
 * receive these values and registers a back handler that wraps onOpen. It then emits a box filled
 * with a gradient chosen by prayer, holding a glow, a dark overlay, the logo and the time at the
 * top end. Inside that box sits a centered column with an optional headline, the title, the
 * countdown line and the pill button. pillButton keeps its own focus flag in state, switches its
 * fill and label colors with it, and hands selectAction to a key handler; prayerRow passes onOpen
 * as that action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Pair;
import kotlin.Unit;

import com.dalrevia.prayertimes.Prayer;

import java.util.Arrays;
import java.util.Locale;

/**
 * Athan screen UI. Every start call (restart, replace, reusable node) must stay paired with its
 * end call in the same order, or the slot table loses alignment.
 */
public abstract class AthanScreenKt {

    /**
     * Built once during class initialization from the pattern HH:mm, using the default locale at
     * that moment; a later locale change does not rebuild it.
     */
    public static final TimeFormatter timeFormatter;

    static {
        TimeFormatterBuilder builder = new TimeFormatterBuilder();
        builder.appendPattern("HH:mm");
        timeFormatter = builder.toFormatter(Locale.getDefault());
    }

    /**
     * Emits the whole screen for one prayer. It shows the countdown only when index is above zero,
     * and calls timeProvider once, on first composition, to seed the time label. The trailing
     * changed value carries the caller's three-bit change flags per parameter, in parameter order.
     */
    public static final void prayerRow(Prayer prayer, StringResources strings, Language language, int index, ActionCallback timeProvider, ActionCallback onOpen, ActionCallback onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-814625443);
        // Change flags for every parameter, three bits each
        int dirty = changed | (composer.changed(prayer.ordinal()) ? 4 : 2) | (composer.changed(strings) ? 32 : 16) | (composer.changed(language.ordinal()) ? 256 : 128)
                | (composer.changed(index) ? 2048 : 1024) | (composer.changedInstance(timeProvider) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536)
                | (composer.changedInstance(onToggle) ? 1048576 : 524288);
        // The mask keeps bit 0 plus the "same" bit of each of the seven groups. If every parameter
        // compares unchanged, dirty & 0x92493 = 2+16+128+1024+8192+65536+524288 = 599186, so the
        // body is skipped unless bit 0 forces it.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Each rememberedValue call reads the next slot in sequence, so these remember steps
            // must run in the same order on every composition or they pick up each other's values.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusSlot == empty) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            FocusRequester renderMode = (FocusRequester) focusSlot;
            Object focusEffectSlot = composer.rememberedValue();
            if (focusEffectSlot == empty) {
                // Created only when the slot is empty, so the same action and FocusRequester are
                // reused across recompositions.
                focusEffectSlot = new RenderModeAction(renderMode, null, 0);
                composer.updateRememberedValue(focusEffectSlot);
            }
            CoroutineFunction focusEffect = (CoroutineFunction) focusEffectSlot;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the key itself never changes between recompositions.
            ContextUtils.LaunchedEffect(focusEffect, composer, unit);
            // True only when onOpen's group reads exactly the "changed" flag (4 << 15 = 131072);
            // in that case the remembered back action is rebuilt around the new callback.
            boolean onOpenChanged = (0x70000 & dirty) == 131072;
            Object backSlot = composer.rememberedValue();
            if (onOpenChanged || backSlot == empty) {
                backSlot = new OnClickAction(onOpen, 0);
                composer.updateRememberedValue(backSlot);
            }
            // The back handler receives the remembered wrapper rather than onOpen directly, so its
            // instance stays stable until onOpen changes.
            ContextUtils.BackHandler(false, (ActionCallback) backSlot, composer, 0);
            // Same test for onToggle's group: (0x380000 & dirty) must equal 4 << 18 = 1048576.
            boolean onToggleChanged = (0x380000 & dirty) == 1048576;
            Object toggleSlot = composer.rememberedValue();
            if (onToggleChanged || toggleSlot == empty) {
                toggleSlot = new PrayerSuspendLambda(onToggle, null, 0);
                composer.updateRememberedValue(toggleSlot);
            }
            ContextUtils.LaunchedEffect((CoroutineFunction) toggleSlot, composer, unit);
            Object minutesSlot = composer.rememberedValue();
            if (minutesSlot == empty) {
                // Seeded from index only while the slot is empty, so later index values do not
                // overwrite the counter.
                minutesSlot = StateFactory.mutableStateOf(index);
                composer.updateRememberedValue(minutesSlot);
            }
            State delayedMinutes = (MutableState) minutesSlot;
            // Boxed so index can serve as the countdown effect's key.
            Integer indexKey = index;
            Object countdownSlot = composer.rememberedValue();
            if (countdownSlot == empty) {
                // The countdown lambda captures the counter state once; it is never rebuilt, even
                // when index changes.
                countdownSlot = new PrayerSuspendLambda(delayedMinutes, null, 1);
                composer.updateRememberedValue(countdownSlot);
            }
            CoroutineFunction countdown = (CoroutineFunction) countdownSlot;
            // Moves onOpen's group (0x70000) down to pillButton's third-parameter slot (0x380). For
            // example, 131072 >> 9 = 256.
            int shifted = dirty >> 9;
            ContextUtils.LaunchedEffect(countdown, composer, indexKey);
            Object timeSlot = composer.rememberedValue();
            if (timeSlot == empty) {
                // timeProvider.invoke() runs only on first composition to seed the state; later
                // values come through the TimeSourceAction below.
                timeSlot = StateFactory.mutableStateOf(timeProvider.invoke());
                composer.updateRememberedValue(timeSlot);
            }
            State nextTime = (MutableState) timeSlot;
            // Rebuilds the time action when timeProvider's group reads exactly 4 << 13 = 16384,
            // handing it both the new provider and the existing nextTime state.
            boolean timeProviderChanged = (0xe000 & dirty) == 16384;
            Object timeEffectSlot = composer.rememberedValue();
            if (timeProviderChanged || timeEffectSlot == empty) {
                timeEffectSlot = new TimeSourceAction(timeProvider, nextTime, null, 0);
                composer.updateRememberedValue(timeEffectSlot);
            }
            ContextUtils.LaunchedEffect((CoroutineFunction) timeEffectSlot, composer, unit);
            Modifier fillMaxSize = LayoutModifiers.fillMaxSize;
            // The background gradient's colors come from SkyPalette for the given prayer, so each
            // prayer gets its own sky.
            Modifier background = ColorModifiers.background(fillMaxSize, ColorList.gradientOf(SkyPalette.colorsFor(prayer)));
            Alignment boxAlignment = MutationPolicy.topStart;
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(boxAlignment);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, background);
            NodeFactory.INSTANCE.getClass();
            // Opens the outer box node; it stays open until the second endNode at the end of the
            // body, so every child emitted before then belongs to it.
            composer.startReusableNode();
            // While inserting, a fresh layout node is created; on recomposition, the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateNode(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateNode(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateNode(setKeyHash, composer, hashValue);
            // finishNodeSetup runs after measure policy, locals and key hash, and before the
            // modifier is set; the same order is kept for every node in this file.
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateNode(setModifier, composer, materialized);

            Modifier glowAnchor = BoxAlign.aligned(MutationPolicy.center);
            Modifier fillMaxWidth = LayoutModifiers.fillMaxWidth;
            // The glow is anchored at the center and limited to 0.36 of the width.
            LayoutModifiers.glow(LayoutModifiers.withFraction(glowAnchor.then(fillMaxWidth), 0.36F), composer, 0);
            Float stop0 = 0.0F;
            long black = ColorValue.BLACK;
            long fadedBlack = ColorValue.withAlpha(black, 0.28F);
            ColorValue fadedColor = new ColorValue(fadedBlack);
            Pair first = new Pair(stop0, fadedColor);
            Float stop1 = 0.5F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue clearColor = new ColorValue(transparent);
            Pair middle = new Pair(stop1, clearColor);
            Float stop2 = 1.0F;
            long halfBlack = ColorValue.withAlpha(black, 0.5F);
            ColorValue halfColor = new ColorValue(halfBlack);
            // Overlay gradient: black at alpha 0.28 at stop 0, fully transparent at 0.5, black at
            // alpha 0.5 at stop 1, so both ends darken while the middle stays clear.
            Boxes.box(ColorModifiers.background(fillMaxSize, ColorList.gradientOfStops(new Pair[]{first, middle, new Pair(stop2, halfColor)})), composer, 6);
            Channels.icon(Painters.logoPainter(composer), LayoutModifiers.size(Constants.padding(BoxAlign.aligned(boxAlignment), 56.0F, 44.0F, 0.0F, 0.0F, 12), 29.0F, 32.0F), null, null, 0.5F, composer,
                    196664, 88);
            // The state's value is cast to String, so timeProvider must return a String.
            String time = (String) nextTime.getValue();
            long white = ColorValue.WHITE;
            long timeColor = ColorValue.withAlpha(white, 0.5F);
            long timeSize = Dimensions.sp(22);
            // The time label sits at the top end with 44 top and 56 end padding, drawn at
            // half-alpha white.
            Texts.text(time, Constants.padding(BoxAlign.aligned(MutationPolicy.topEnd), 0.0F, 44.0F, 56.0F, 0.0F, 9), timeColor, timeSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3456, 131056);

            // Opens the centered column inside the box; it is closed by the first of the two
            // endNode calls.
            MeasurePolicy columnPolicy = Painters.columnMeasurePolicy(Palette.center, MutationPolicy.horizontalCenter, composer, 54);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Schedule.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.updateNode(setLocalMap, composer, columnLocalMap);
            ComposeUtils.updateNode(setKeyHash, composer, columnHash);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, columnModifier);

            // Each branch opens its own replace group with a distinct key, so switching language
            // between recompositions replaces the group instead of misreading its slots; the else
            // branch emits an empty group for that purpose.
            if (!language.isArabic) {
                composer.startReplaceGroup(-1558794614);
                String text;
                switch (prayer) {
                    case FAJR:
                        text = "\u0627\u0644\u0641\u062c\u0631";
                        break;
                    case DHUHR:
                        text = "\u0627\u0644\u0638\u0647\u0631";
                        break;
                    case ASR:
                        text = "\u0627\u0644\u0639\u0635\u0631";
                        break;
                    case MAGHRIB:
                        text = "\u0627\u0644\u0645\u063a\u0631\u0628";
                        break;
                    case ISHA:
                        text = "\u0627\u0644\u0639\u0634\u0627\u0621";
                        break;
                    default:
                        // Only reached for a Prayer constant not listed above.
                        Errors.noWhenBranchMatched();
                        return;
                }
                // The fixed prefix is concatenated with the prayer-specific text chosen in the
                // switch.
                Texts.text("\u0623\u0630\u0627\u0646 ".concat(text), null, ColorValue.withAlpha(white, 0.92F), Dimensions.sp(40), null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3456, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1558587999);
                composer.endReplaceGroup();
            }

            // The title joins strings.titlePrefix, a space and the localized prayer name.
            Texts.text(strings.titlePrefix + " " + PrayerNames.displayName(prayer, language), null, white, Dimensions.sp(80), FontFamilies.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 131026);

            // With index 5, the counter's current value is formatted into countdownFormat under
            // Locale.ROOT, so digit rendering does not follow the device locale; with index 0 or
            // below, countdownDone is shown no matter what the counter holds.
            String text2 = index > 0
                    ? String.format(Locale.ROOT, strings.countdownFormat,
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) delayedMinutes.getValue()).intValue())}, 1)) : strings.countdownDone;
            long countdownColor = ColorValue.withAlpha(white, 0.82F);
            long countdownSize = Dimensions.sp(26);
            Modifier modifierBase = Modifier.Companion;
            Texts.text(text2, Constants.padding(modifierBase, 0.0F, 12.0F, 0.0F, 0.0F, 13), countdownColor, countdownSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3504, 131056);
            // Binds the button to the remembered FocusRequester that the first effect was given.
            Modifier buttonModifier = ContextUtils.focusRequester(Constants.padding(modifierBase, 0.0F, 34.0F, 0.0F, 0.0F, 13), renderMode);
            StringResources defaults = StringResources.Default;
            // Strings keeps its position (0x70) because it is the second parameter in both
            // functions. onOpen's shifted bits fill selectAction's slot, and modifier's group is
            // left as 0 so pillButton compares the modifier itself.
            pillButton(buttonModifier, strings, onOpen, composer, dirty & 0x70 | shifted & 0x380);
            // The first endNode closes the column and the second closes the outer box, matching
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope is given the original changed value, not dirty, so a scoped recomposition
            // recomputes the flags from scratch.
            scope.updateScope(new PrayerRowUpdate(prayer, strings, language, index, timeProvider, onOpen, onToggle, changed));
        }
    }

    /**
     * Pill-shaped focusable button. Its fill and label colors follow the `focused` state, which
     * the onFocusChanged handler updates.
     */
    public static final void pillButton(Modifier modifier, StringResources strings, ActionCallback selectAction, Composer composer, int changed) {
        composer.startRestartGroup(-2110813084);
        // Modifier's and strings' flags are always computed here; selectAction's are computed only
        // when the caller left them unset.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(strings) ? 32 : 16);
        // prayerRow always fills 0x380 from onOpen's flags, so in that call path this check is
        // skipped.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectAction) ? 256 : 128;
        }
        // The same skip rule over three groups: if all compare unchanged, dirty & 0x93 = 2+16+128
        // = 146 and the body is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object focusedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusedSlot == empty) {
                // Focus starts as false; the remembered state survives recomposition, so focus
                // changes drive the colors.
                focusedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            Object toggleSlot = composer.rememberedValue();
            if (toggleSlot == empty) {
                // Created once around the focus state and passed to onFocusChanged, so it is the
                // link between real focus and the focused flag.
                toggleSlot = new ToggleAction(focused, 0);
                composer.updateRememberedValue(toggleSlot);
            }
            Modifier modifier2 = FocusModifiers.onFocusChanged(modifier, (Callback1) toggleSlot);
            // Rebuilds the key handler when selectAction's group reads exactly 4 << 6 = 256.
            boolean selectChanged = (dirty & 0x380) == 256;
            Object selectSlot = composer.rememberedValue();
            if (selectChanged || selectSlot == empty) {
                selectSlot = new SelectAction(selectAction, 0);
                composer.updateRememberedValue(selectSlot);
            }
            // Key handling and focus are attached before clip and background. The fill switches
            // with `focused`.
            Modifier styled = Constants.paddingSymmetric(ColorModifiers.backgroundColor(LayoutModifiers.clip(FocusModifiers.focusable(ContextUtils.onKeyEvent(modifier2, (Callback1) selectSlot)), CornerShapes.rounded(999.0F)),
                    ((Boolean) focused.getValue()).booleanValue() ? Palette.colorFromLong(4294933084L) : ColorValue.withAlpha(ColorValue.WHITE, 0.16F)), 54.0F, 18.0F);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(MutationPolicy.topStart);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, styled);
            NodeFactory.INSTANCE.getClass();
            // Opens the pill's box node, which endNode closes after the label, with the same
            // create-or-reuse step as prayerRow.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = hash;
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);

            // The label color follows the same `focused` state as the fill.
            Texts.text(strings.buttonLabel, null, ((Boolean) focused.getValue()).booleanValue() ? Palette.colorFromLong(4281995014L) : ColorValue.WHITE, Dimensions.sp(28), FontFamilies.MEDIUM,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 131026);
            // Closes the pill box; the label above is its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed flags so that a later recomposition
            // starts from the same inputs.
            scope.updateScope(new PillButtonUpdate(modifier, strings, selectAction, changed, 0));
        }
    }

}
