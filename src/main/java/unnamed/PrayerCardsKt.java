/*
 * Draws screen cards from text, a logo and focusable pill buttons, plus a full-screen gradient
 * backdrop. Every function opens a restart group, folds each parameter's change state into a dirty
 * int, skips its body with skipToGroupEnd when nothing reads changed, and on exit registers a
 * restarter that reruns it with the original changed and defaults values. drawPrayerItem is the
 * leaf button; drawSectionCard puts one or two of them in a row and focuses the first; the heading
 * cards build on drawSectionCard, and drawPrayerTimes draws the backdrop and runs caller content
 * in a column. In parameter slot n of a changed int, 2<<3n means same, 4<<3n different and 6<<3n
 * static; bit 0 forces a run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import com.dalrevia.prayertimes.Prayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class PrayerCardsKt {
    /**
     * Shared base color: the text color of every card and the button ink when a button is
     * unfocused; alpha-reduced copies of it color secondary text.
     */
    public static final long backgroundColor = Palette.colorFromLong(4294965233L);

    /**
     * Draws one pill-shaped, focusable button showing label, animating its fill, border, ink and
     * size from its own remembered focus state and from selected. Bit 4 of defaults means modifier
     * was omitted, so Modifier.Companion is used. onClick reaches the node only through the
     * ClickKeyHandler given to onKeyEvent.
     */
    public static final void drawPrayerItem(String label, boolean selected, Modifier modifier, ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2136988601);
        int dirty;
        // When the caller left label's slot uncertain (bits 6 clear) it is compared here, 4 for
        // changed and 2 for same; caller-supplied bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for selected in slot 1 (mask 0x30): 32 changed, 16 same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        // A defaulted modifier is marked static (0x180) so it can never cause a run; the real
        // default is substituted only inside the executing branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // onClick is compared by instance rather than equals; 2048 marks slot 3 changed.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit and the same bit of each of the four slots, which is also set
        // for static. The body is skipped only when all four read same or static and no force is
        // set: dirty 0x492 (1170) skips, while 0x494 (label changed) masks to 0x490 and runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // Focus state created once as false and kept across recompositions; the ToggleFunction
            // below holds it as the focus listener, and every animation target reads it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            // One 170-length tween shared by the three color animations; the string argument
            // labels each animation.
            TweenSpec tween = DrawKit.tween(170, null, 6);
            // Focus wins over selected: a focused button fills with full Brand, a selected but
            // unfocused one with Brand at 0.16 alpha, any other with Neutral at 0.1 alpha.
            State fill = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? Colors.Brand : selected ? ColorValue.withAlpha(Colors.Brand, 0.16F) : ColorValue.withAlpha(ColorValue.Neutral, 0.1F),
                    tween, "fond", composer);
            // The border follows the same order: Accent when focused, Brand at 0.72 when only
            // selected, Neutral at 0.26 otherwise.
            State border = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? ColorValue.Accent : selected ? ColorValue.withAlpha(Colors.Brand, 0.72F) : ColorValue.withAlpha(ColorValue.Neutral, 0.26F),
                    tween, "liseret", composer);
            // Ink depends on focus alone: Colors.Ink when focused, the shared backgroundColor
            // otherwise.
            State ink = ColorAnimations.animateColor(((Boolean) focused.getValue()).booleanValue() ? Colors.Ink : PrayerCardsKt.backgroundColor, tween, "encre", composer);
            // A focused button grows to 1.06 times its size; the value animates toward this target
            // instead of jumping.
            float targetScale = ((Boolean) focused.getValue()).booleanValue() ? 1.06F : 1.0F;
            AnimationSpec scaleSpec = DrawKit.tween(170, null, 6);
            // If the tween equals the default spec, a spring with a 0.01 visibility threshold is
            // used instead, remembered and rebuilt only when that threshold changes. Each branch
            // has its own replace-group key so the slot table keeps matching when the branch taken
            // changes.
            if (scaleSpec == FloatAnimations.DEFAULT_SPEC) {
                composer.startReplaceGroup(1144115775);
                boolean thresholdChanged = composer.changed(0.01F);
                Object rememberedSpec = composer.rememberedValue();
                if (thresholdChanged || rememberedSpec == empty) {
                    rememberedSpec = DrawKit.spring(3, 0.01F);
                    composer.updateRememberedValue(rememberedSpec);
                }
                scaleSpec = (SpringSpec) rememberedSpec;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1144225701);
                composer.endReplaceGroup();
            }
            // 24576 (0x6000) marks the callee's slot 4 static.
            State scale = FloatAnimations.animateFloat(targetScale, FloatAnimations.FLOAT_CONVERTER, scaleSpec, null, "echelle", composer, 24576, 0);
            // One shape shared by the clip and the border, so both follow the same outline.
            Shape shape = CornerShapes.rounded(999.0F);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // At scale 1.0 the modifier stays unwrapped; any other value scales both axes equally,
            // for example 1.06 while focused.
            Modifier scaled = scaleValue == 1.0F && scaleValue == 1.0F ? currentModifier : LayoutModifiers.scale(currentModifier, scaleValue, scaleValue);
            // Focus listener built only on first composition; it captures the focused state and is
            // passed to onFocusChanged.
            Object focusListener = composer.rememberedValue();
            if (focusListener == empty) {
                focusListener = new ToggleFunction(focused, 3);
                composer.updateRememberedValue(focusListener);
            }
            Modifier focusAware = FocusModifiers.onFocusChanged(scaled, (Callback1) focusListener);
            // The key handler captures onClick, so it is rebuilt when onClick's slot reads changed
            // (2048 within 0x1c00) as well as on first composition.
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object keyHandler = composer.rememberedValue();
            if (clickChanged || keyHandler == empty) {
                keyHandler = new ClickKeyHandler(onClick, 3);
                composer.updateRememberedValue(keyHandler);
            }
            // The chain reads scale, focus listener, key handler, focusable, clip, fill; the focus
            // listener and key handler come before focusable so they observe that focus target and
            // the events it receives.
            Modifier background = ColorModifiers.backgroundColor(LayoutModifiers.clip(FocusModifiers.focusable(ContextUtils.onKeyEvent(focusAware, (Callback1) keyHandler)), shape), ((Curves) fill.getValue()).value);
            long borderColor = ((Curves) border.getValue()).value;
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // Border and padding follow the fill, so the 40 and 16 padding insets the label inside
            // the 2-wide border on the same pill shape.
            Modifier padded = Constants.paddingSymmetric(background.then(ColorModifiers.border(2.0F, borderBrush, shape)), 40.0F, 16.0F);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(MutationPolicy.center);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its halves; 0x0000000100000002
            // folds to 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, padded);
            // First composition inserts a new layout node; later passes reuse the node already at
            // this position. This startReusableNode is closed by the endNode after the text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty & 0xe forwards label's bits as the text's slot 0, so the text can skip when
            // label is unchanged; 0xc00 marks the font size (slot 3) static and 0x30000 the font
            // weight (slot 5), while the animated color in slot 2 stays uncertain.
            Texts.text(label, null, ((Curves) ink.getValue()).value, Units.sp(22), FontFamilies.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 131026);
            composer.endNode();
        } else {
            // Nothing changed: skipToGroupEnd moves past this group, keeping the existing node and
            // its remembered values.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the restarter reruns
        // this function with the original changed and defaults, so a defaulted modifier resolves
        // the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerItemRestarter(label, selected, currentModifier, onClick, changed, defaults));
        }
    }

    /**
     * Lays out a row with a selected primary button for title and onClick and, only when both
     * secondaryLabel and onSecondary are present, an unselected second button. Bits 8 and 16 of
     * defaults mean secondaryLabel and onSecondary were omitted; both then become null. The
     * primary button takes focus through a remembered FocusRequester.
     */
    public static final void drawSectionCard(String title, ActionCallback onClick, Modifier modifier, String secondaryLabel, ActionCallback onSecondary, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-215475998);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        String currentLabel;
        // Omitted secondary arguments are marked static (0xc00 and 0x6000) and replaced by null
        // only inside the body.
        if (labelDefault != 0) {
            dirty |= 0xc00;
            currentLabel = secondaryLabel;
        } else if ((changed & 0xc00) == 0) {
            currentLabel = secondaryLabel;
            dirty |= composer.changed(secondaryLabel) ? 2048 : 1024;
        } else {
            currentLabel = secondaryLabel;
        }
        int callbackDefault = defaults & 0x10;
        ActionCallback currentCallback;
        if (callbackDefault != 0) {
            dirty |= 0x6000;
            currentCallback = onSecondary;
        } else if ((changed & 0x6000) == 0) {
            currentCallback = onSecondary;
            dirty |= composer.changedInstance(onSecondary) ? 16384 : 8192;
        } else {
            currentCallback = onSecondary;
        }
        // Five slots: 0x2493 keeps the force bit and each slot's same bit, and 9362 (0x2492) means
        // all five are same or static, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (labelDefault != 0) {
                currentLabel = null;
            }
            if (callbackDefault != 0) {
                currentCallback = null;
            }
            // The FocusRequester and the task built on it are each remembered once, so the same
            // requester stays attached to the primary button across recompositions.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focusHandle = (FocusRequester) remembered;
            Object rememberedTask = composer.rememberedValue();
            if (rememberedTask == empty) {
                rememberedTask = new FocusRequestTask(focusHandle, null, 3);
                composer.updateRememberedValue(rememberedTask);
            }
            CoroutineFunction requestFocus = (CoroutineFunction) rememberedTask;
            // Title's slot-0 bits, reused as the primary button's label bits.
            int titleBits = dirty & 0xe;
            // focus the primary button whenever the title changes
            ContextUtils.LaunchedEffect(requestFocus, composer, title);
            MeasurePolicy rowPolicy = VectorPainters.rowMeasurePolicy(new Tiling(18.0F, new SpacingAnchor(18)), MutationPolicy.verticalCenter, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Remaps bits for drawPrayerItem: onClick's slot 1 (0x70) shifted left 6 lands in slot
            // 3 (0x1c00), title keeps slot 0, and 0x30 marks the constant selected = true static.
            // Example: onClick same (16) becomes 1024. The focus-requester modifier's slot stays
            // uncertain, so the callee compares it.
            drawPrayerItem(title, true, ContextUtils.focusRequester(Modifier.Companion, focusHandle), onClick, composer, dirty << 6 & 0x1c00 | (titleBits | 0x30), 0);
            // A label without a callback, or a callback without a label, draws no second button;
            // the empty replace group keeps the slot table aligned when the button appears or
            // disappears.
            if (currentLabel != null && currentCallback != null) {
                composer.startReplaceGroup(-2102584174);
                // secondaryLabel's slot 3 (0x1c00) shifted right 9 becomes slot 0, and
                // onSecondary's slot 4 (0xe000) shifted right 3 becomes slot 3; defaults 4 leaves
                // the modifier to its default.
                drawPrayerItem(currentLabel, false, null, currentCallback, composer, dirty >> 9 & 0xe | 0x30 | dirty >> 3 & 0x1c00, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2102505372);
                composer.endReplaceGroup();
            }
            // Closes the row node opened above; the buttons must be drawn before it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the label and callback as resolved, null when omitted,
            // together with the original defaults so a rerun resolves them again the same way.
            scope.updateScope(new SectionCardRestarter(title, onClick, modifier, currentLabel, currentCallback, changed, defaults));
        }
    }

    /**
     * Shows a centered title and a message, then one or two buttons. The message depends on
     * singleAction first, then alternate. With singleAction only actionCallback2 is wired, to a
     * lone button; otherwise actionCallback drives the primary button and actionCallback2 the
     * secondary one.
     */
    public static final void drawDayCard(StringResources stringRes, boolean singleAction, boolean alternate, ActionCallback actionCallback, ActionCallback actionCallback2, Composer composer, int changed) {
        // null checks
        stringRes.getClass();
        // getClass() on null throws NullPointerException, so a missing argument fails here, before
        // any restart group is opened.
        actionCallback.getClass();
        actionCallback2.getClass();

        composer.startRestartGroup(-2145167871);
        // Every parameter is compared unconditionally and the results are ORed onto the caller's
        // changed bits.
        int dirty = changed | (composer.changed(stringRes) ? 4 : 2) | (composer.changed(singleAction) ? 32 : 16) | (composer.changed(alternate) ? 256 : 128)
                | (composer.changedInstance(actionCallback) ? 2048 : 1024) | (composer.changedInstance(actionCallback2) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String title = stringRes.dayCardTitle;
            long titleSize = Units.sp(52);
            FontWeight bold = FontFamilies.BOLD;
            TextAlignment center = new TextAlignment(3);
            long textColor = PrayerCardsKt.backgroundColor;
            // 200064 (0x30d80) marks color, size and weight (slots 2, 3 and 5) static; the title's
            // slot stays uncertain so the text compares it.
            Texts.text(title, null, textColor, titleSize, bold, 0L, center, 0L, 0, false, 0, 0, null, null, composer, 200064, 130514);
            // Example: singleAction false with alternate true picks dayCardAlternateMessage;
            // singleAction true picks the single message whatever alternate is.
            String message = singleAction ? stringRes.dayCardSingleMessage : alternate ? stringRes.dayCardAlternateMessage : stringRes.dayCardMessage;
            long messageColor = ColorValue.withAlpha(textColor, 0.9F);
            long messageSize = Units.sp(22);
            Modifier base = Modifier.Companion;
            // 3504 (0xdb0) marks the text's modifier, color and size slots (1 to 3) static.
            Texts.text(message, Constants.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), messageColor, messageSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            if (singleAction) {
                composer.startReplaceGroup(-1876962799);
                // actionCallback2's slot 4 (0xe000) shifted right 9 becomes the callee's onClick
                // slot (0x70); 0x180 marks the padding modifier static, and defaults 24 (8 | 16)
                // omits the secondary label and callback.
                drawSectionCard(stringRes.dayCardSingleLabel, actionCallback2, Constants.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13), null, null, composer, dirty >> 9 & 0x70 | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1876370606);
                String primaryLabel = stringRes.dayCardPrimaryLabel;
                String secondaryLabel = stringRes.dayCardSecondaryLabel;
                // actionCallback's slot 3 (0x1c00) shifted right 6 becomes onClick's slot 1, while
                // dirty & 0xe000 passes actionCallback2's slot 4 straight through as onSecondary.
                drawSectionCard(primaryLabel, actionCallback, Constants.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13), secondaryLabel, actionCallback2, composer, dirty >> 6 & 0x70 | 0x180 | dirty & 0xe000, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DayCardRestarter(stringRes, singleAction, alternate, actionCallback, actionCallback2, changed));
        }
    }

    /**
     * Draws the logo, a fixed title, a tagline and a single start button wired to actionCallback.
     */
    public static final void drawAppHeader(StringResources stringRes, ActionCallback actionCallback, Composer composer, int changed) {
        // null checks
        stringRes.getClass();
        actionCallback.getClass();

        composer.startRestartGroup(-82275072);
        int dirty = changed | (composer.changed(stringRes) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16);
        // Two slots: mask 0x13 and value 18 (0x12) skip only when both parameters read same and no
        // force is set.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier.Companion;
            // 54 (0x36) marks both of drawDivider's parameter slots static.
            drawDivider(Constants.padding(base, 0.0F, 0.0F, 0.0F, 18.0F, 7), 0.0F, composer, 54);
            long titleSize = Units.sp(72);
            FontWeight bold = FontFamilies.BOLD;
            long textColor = PrayerCardsKt.backgroundColor;
            // 200070 is 200064 plus 6, which additionally marks the literal title in slot 0
            // static.
            Texts.text("MinaretView", null, textColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 131026);
            String tagline = stringRes.appTagline;
            long taglineColor = ColorValue.withAlpha(textColor, 0.9F);
            long taglineSize = Units.sp(24);
            Texts.text(tagline, Constants.padding(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), taglineColor, taglineSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            // actionCallback already sits in slot 1 (0x70), the same slot as onClick, so its bits
            // pass unshifted.
            drawSectionCard(stringRes.appStartLabel, actionCallback, Constants.padding(base, 0.0F, 36.0F, 0.0F, 0.0F, 13), null, null, composer, dirty & 0x70 | 0x180, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedRestarter(changed, 9, stringRes, actionCallback));
        }
    }

    /**
     * Shows a heading, the place as city and country, a source line, and two buttons for
     * actionCallback and actionCallback2; all six parameters are compared unconditionally.
     */
    public static final void drawPrayerDetails(StringResources strings, String city, String country, String detail, ActionCallback actionCallback, ActionCallback actionCallback2, Composer composer, int changed) {
        // null checks
        strings.getClass();
        city.getClass();
        country.getClass();
        detail.getClass();
        actionCallback.getClass();
        actionCallback2.getClass();

        composer.startRestartGroup(-1029769001);
        int dirty = changed | (composer.changed(strings) ? 4 : 2) | (composer.changed(city) ? 32 : 16) | (composer.changed(country) ? 256 : 128) | (composer.changed(detail) ? 2048 : 1024)
                | (composer.changedInstance(actionCallback) ? 16384 : 8192) | (composer.changedInstance(actionCallback2) ? 131072 : 65536);
        // 0x92492 is the six "same" bits.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String heading = strings.locationHeading;
            long textColor = PrayerCardsKt.backgroundColor;
            Texts.text(heading, null, ColorValue.withAlpha(textColor, 0.72F), Units.sp(20), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3456,
                    130546);
            // Example: city "Lyon" and country "France" give "Lyon, France".
            String place = TextJoin.concat(city, ", ", country);
            long placeSize = Units.sp(56);
            FontWeight bold = FontFamilies.BOLD;
            Modifier base = Modifier.Companion;
            Texts.text(place, Constants.padding(base, 0.0F, 10.0F, 0.0F, 0.0F, 13), textColor, placeSize, bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null,
                    composer, 200112, 130512);
            // The source line is the localized prefix and detail joined by a spaced separator.
            String source = TextJoin.concat(strings.locationSourcePrefix, " \u00b7 ", detail);
            long sourceColor = ColorValue.withAlpha(textColor, 0.72F);
            long sourceSize = Units.sp(20);
            Texts.text(source, Constants.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), sourceColor, sourceSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            String primaryLabel = strings.locationPrimaryLabel;
            String secondaryLabel = strings.locationSecondaryLabel;
            // actionCallback's slot 0xe000 shifts right 9 to 0x70, and actionCallback2's slot
            // 0x70000 shifts right 3 to 0xe000. The title and secondary-label slots stay 0 and are
            // compared by the callee.
            drawSectionCard(primaryLabel, actionCallback, Constants.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13), secondaryLabel, actionCallback2, composer, dirty >> 9 & 0x70 | 0x180 | dirty >> 3 & 0xe000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerDetailsRestarter(strings, city, country, detail, actionCallback, actionCallback2, changed));
        }
    }

    /**
     * Shows a title, a line formatted from primaryValue and secondaryValue, a note and one button;
     * only stringRes and actionCallback are null-checked.
     */
    public static final void drawLocationInfo(StringResources stringRes, String primaryValue, String secondaryValue, ActionCallback actionCallback, Composer composer, int changed) {
        // null checks
        stringRes.getClass();
        actionCallback.getClass();

        composer.startRestartGroup(-422865060);
        int dirty = changed | (composer.changed(stringRes) ? 4 : 2) | (composer.changed(primaryValue) ? 32 : 16) | (composer.changed(secondaryValue) ? 256 : 128)
                | (composer.changedInstance(actionCallback) ? 2048 : 1024);
        // Four slots, so the same 0x493 / 1170 skip test as drawPrayerItem applies.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String title = stringRes.coordinatesTitle;
            long titleSize = Units.sp(56);
            FontWeight bold = FontFamilies.BOLD;
            long textColor = PrayerCardsKt.backgroundColor;
            Texts.text(title, null, textColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 131026);
            // Locale.ROOT keeps the result independent of the device locale; the two values fill
            // the format's arguments in order.
            String formatted = String.format(Locale.ROOT, stringRes.coordinatesFormat, Arrays.copyOf(new Object[]{primaryValue, secondaryValue}, 2));
            long formattedColor = ColorValue.withAlpha(textColor, 0.92F);
            long formattedSize = Units.sp(26);
            Modifier base = Modifier.Companion;
            Texts.text(formatted, Constants.padding(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), formattedColor, formattedSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            String note = stringRes.coordinatesNote;
            long noteColor = ColorValue.withAlpha(textColor, 0.78F);
            long noteSize = Units.sp(21);
            Texts.text(note, Constants.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), noteColor, noteSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            // actionCallback's slot 3 (0x1c00) shifted right 6 becomes onClick's slot 1; defaults
            // 24 omits the second button.
            drawSectionCard(stringRes.coordinatesLabel, actionCallback, Constants.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13), null, null, composer, dirty >> 6 & 0x70 | 0x180, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestarter(stringRes, primaryValue, secondaryValue, actionCallback, changed, 2));
        }
    }

    /**
     * Shows a title, a message and a two-button row whose second label and message switch on a
     * remembered toggled state, then an extra unselected button for actionCallback3.
     */
    public static final void drawSettingsRow(StringResources stringRes, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, Composer composer, int changed) {
        // null checks
        stringRes.getClass();
        actionCallback.getClass();
        actionCallback2.getClass();
        actionCallback3.getClass();

        composer.startRestartGroup(1969335669);
        int dirty = changed | (composer.changed(stringRes) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16) | (composer.changedInstance(actionCallback2) ? 256 : 128)
                | (composer.changedInstance(actionCallback3) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // toggled starts false and is kept only by this composition; it chooses between
                // the normal and toggled message and button label.
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            State toggled = (MutableState) remembered;
            String title = stringRes.settingsTitle;
            long titleSize = Units.sp(52);
            FontWeight bold = FontFamilies.BOLD;
            TextAlignment center = new TextAlignment(3);
            long textColor = PrayerCardsKt.backgroundColor;
            Texts.text(title, null, textColor, titleSize, bold, 0L, center, 0L, 0, false, 0, 0, null, null, composer, 200064, 130514);
            String message = ((Boolean) toggled.getValue()).booleanValue() ? stringRes.settingsToggledMessage : stringRes.settingsMessage;
            long messageColor = ColorValue.withAlpha(textColor, 0.9F);
            long messageSize = Units.sp(22);
            Modifier base = Modifier.Companion;
            Texts.text(message, Constants.padding(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), messageColor, messageSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 130544);
            String primaryLabel = stringRes.settingsPrimaryLabel;
            String toggleLabel = ((Boolean) toggled.getValue()).booleanValue() ? stringRes.settingsToggledLabel : stringRes.settingsToggleLabel;
            Modifier buttonsModifier = Constants.padding(base, 0.0F, 34.0F, 0.0F, 0.0F, 13);
            Object rememberedToggle = composer.rememberedValue();
            // Built on first composition and again when actionCallback2's slot reads "changed"
            // (256); it holds actionCallback2 and the toggled state.
            if ((dirty & 0x380) == 256 || rememberedToggle == empty) {
                rememberedToggle = new ToggleAction(16, actionCallback2, toggled);
                composer.updateRememberedValue(rememberedToggle);
            }
            // actionCallback keeps slot 1 unshifted; onSecondary's slot stays uncertain, so the
            // callee compares the remembered ToggleAction instance itself.
            drawSectionCard(primaryLabel, actionCallback, buttonsModifier, toggleLabel, (ActionCallback) rememberedToggle, composer, dirty & 0x70 | 0x180, 0);
            // actionCallback3's slot 3 passes straight through as onClick; 0x1b0 (0x180 | 0x30)
            // marks the padding modifier and the constant false selected static, leaving the label
            // for the callee to compare.
            drawPrayerItem(stringRes.settingsExtraLabel, false, Constants.padding(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), actionCallback3, composer, dirty & 0x1c00 | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardRestarter(stringRes, actionCallback, actionCallback2, actionCallback3, changed));
        }
    }

    /**
     * Draws the painter from Painters.logoPainter at a fixed 76.25532 by 84 size on top of
     * modifier. ORing 0x180 into changed sets slot 2's same bit, so the 0x93 / 146 test depends
     * only on the two parameter slots and the force bit.
     */
    public static final void drawDivider(Modifier modifier, float alpha, Composer composer, int changed) {
        composer.startRestartGroup(175651772);
        int dirty = changed | 0x180;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Channels.icon(Painters.logoPainter(composer), LayoutModifiers.size(modifier, 76.25532F, 84.0F), null, null, 1.0F, composer, 196664, 88);
            alpha = 1.0F;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestarter(modifier, alpha, changed));
        }
    }

    /**
     * Draws a full-screen backdrop whose gradient comes from prayerKind, a glow in a top band and
     * a fixed overlay gradient, then runs slot inside a padded, centered column. actionCallback is
     * handed to a BackHandler.
     */
    public static final void drawPrayerTimes(PrayerKind prayerKind, ActionCallback actionCallback, Function2 slot, Composer composer, int changed) {
        // null checks
        prayerKind.getClass();
        actionCallback.getClass();

        composer.startRestartGroup(1905590317);
        // The enum is compared through its int ordinal, the same value the palette choice below
        // switches on.
        int dirty = changed | (composer.changed(prayerKind.ordinal()) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The BackAction captures actionCallback, so it is rebuilt when that slot reads
            // changed (32) as well as on first composition.
            boolean backChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (backChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new BackAction(actionCallback, 1);
                composer.updateRememberedValue(remembered);
            }
            ContextUtils.BackHandler(false, (ActionCallback) remembered, composer, 0);
            // each kind picks the sky colours of one prayer
            int ordinal = prayerKind.ordinal();
            ArrayList palette;
            // Ordinal mapping: 0 Isha, 1 Fajr, 2 Asr, 3 Dhuhr, 4 Maghrib; any other ordinal
            // reaches noWhenBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            palette = SkyPalette.colorsFor(Prayer.MAGHRIB);
                        } else {
                            palette = SkyPalette.colorsFor(Prayer.DHUHR);
                        }
                    } else {
                        palette = SkyPalette.colorsFor(Prayer.ASR);
                    }
                } else {
                    palette = SkyPalette.colorsFor(Prayer.FAJR);
                }
            } else {
                palette = SkyPalette.colorsFor(Prayer.ISHA);
            }
            Modifier fill = LayoutModifiers.fillMaxSize;
            // The outer box fills the whole space and paints the chosen palette as a gradient;
            // every later layer draws on top of it.
            Modifier background = ColorModifiers.background(fill, ColorList.gradientOf(palette));
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(MutationPolicy.center);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Schedule.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateNode(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateNode(setLocals, composer, locals);
            Integer hashValue = hash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateNode(setKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateNode(setModifier, composer, materialized);
            Modifier band = BoxAlign.aligned(MutationPolicy.topCenter);
            Modifier fillWidth = LayoutModifiers.fillMaxWidth;
            // Glow over the full-width, top-centered band, with the band given a fraction of 0.34.
            LayoutModifiers.glow(LayoutModifiers.withFraction(band.then(fillWidth), 0.34F), composer, 0);
            // Overlay gradient stops: Shade at 0.3 alpha at 0, full Accent at 0.45, Shade at 0.48
            // alpha at 1.
            Float start = 0.0F;
            long shade = ColorValue.Shade;
            long startColor = ColorValue.withAlpha(shade, 0.3F);
            ColorValue startValue = new ColorValue(startColor);
            Pair startStop = new Pair(start, startValue);
            Float middle = 0.45F;
            long accent = ColorValue.Accent;
            ColorValue middleValue = new ColorValue(accent);
            Pair middleStop = new Pair(middle, middleValue);
            Float end = 1.0F;
            long endColor = ColorValue.withAlpha(shade, 0.48F);
            ColorValue endValue = new ColorValue(endColor);
            Boxes.box(ColorModifiers.background(fill, ColorList.gradientOfStops(new Pair[]{startStop, middleStop, new Pair(end, endValue)})), composer, 6);
            // Content column padded by 96 and 0 and centered, which holds whatever the slot draws.
            Modifier contentModifier = Constants.paddingSymmetric(fill, 96.0F, 0.0F);
            MeasurePolicy columnPolicy = Painters.columnMeasurePolicy(Palette.center, MutationPolicy.horizontalCenter, composer, 54);
            long contentKeyHash = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = Schedule.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters fetched for the outer box are reused for this inner column node.
            ComposeUtils.updateNode(setPolicy, composer, columnPolicy);
            ComposeUtils.updateNode(setLocals, composer, contentLocals);
            ComposeUtils.updateNode(setKeyHash, composer, contentHash);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.updateNode(setModifier, composer, contentMaterialized);
            // The slot receives the composer and a changed value of 6 and draws inside the column
            // node.
            slot.invoke(composer, 6);
            // The first endNode closes the column and the second the outer box; both must follow
            // the slot so its content lands inside the column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenRestarter reruns with the same prayerKind, callback, slot and changed value.
            scope.updateScope(new ScreenRestarter(prayerKind, actionCallback, slot, changed, 3));
        }
    }
}
