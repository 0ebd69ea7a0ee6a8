/*
 * A single class serves as seven different two-argument callbacks. The constructor stores three
 * captured objects and an int tag, and invoke switches on the tag to choose how to cast the
 * captures and the call arguments. Tags 0 to 3 and 6 forward the captures to a composable
 * function, with the Composer taken from the first argument. Tag 4 turns a float value into a
 * scroll dispatch, and tag 5 stores a clock offset built from a chosen hour and minute. Any other
 * tag launches two effects and then shows a content slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.LongIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

public final class DispatchFunction implements CoroutineFunction {
    /**
     * Chooses the branch of invoke. Values outside 0 to 6 fall to the default branch, which
     * expects an EffectOwner, a ContentSlot and a Function2.
     */
    public final int tag;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public DispatchFunction(Object first, Object second, Object third, int i) {
        this.tag = i;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        int i = this.tag;
        Unit unit = Unit.INSTANCE;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (i) {
            case 0:
                String str = (String) first;
                String str2 = (String) second;
                String str3 = (String) third;
                Composer composer = (Composer) arg;
                ((Integer) arg2).intValue();
                // The Integer in arg2 is unboxed only as a cast check; the flags passed on come
                // from NodeFactory.updateFlags with a fixed number.
                CoroutineUtils.textBlock(str, str2, str3, composer, NodeFactory.updateFlags(55));
                return unit;
            case 1:
                String str4 = (String) first;
                String str5 = (String) second;
                Function2 content = (Function2) third;
                Composer composer2 = (Composer) arg;
                ((Integer) arg2).intValue();
                LabeledRowKt.labeledRow(str4, str5, content, composer2, NodeFactory.updateFlags(385));
                return unit;
            case 2:
                PanelModel panelModel = (PanelModel) first;
                List colorList = (List) second;
                Function2 content2 = (Function2) third;
                Composer composer3 = (Composer) arg;
                ((Integer) arg2).intValue();
                PanelKt.panel(panelModel, colorList, content2, composer3, NodeFactory.updateFlags(1));
                return unit;
            case 3:
                PrayerKind prayerKind = (PrayerKind) first;
                ActionCallback actionCallback = (ActionCallback) second;
                Function2 content3 = (Function2) third;
                Composer composer4 = (Composer) arg;
                ((Integer) arg2).intValue();
                PrayerCardsKt.drawPrayerTimes(prayerKind, actionCallback, content3, composer4, NodeFactory.updateFlags(385));
                return unit;
            case 4:
                FloatHolder floatHolder = (FloatHolder) first;
                PrayerCalculator prayerCalculator = (PrayerCalculator) second;
                ScrollReceiver coroutineScope2 = (ScrollReceiver) third;
                float floatValue = ((Float) arg).floatValue();
                ((Float) arg2).floatValue();
                // floatHolder.value adds up what each dispatch returns, so arg minus it is the
                // part not yet passed on. For example, arg 30 with value 10 sends 20 through
                // orient and toOffset.
                long i2 = prayerCalculator.toOffset(prayerCalculator.orient(floatValue - floatHolder.value));
                PrayerCalculator prayerCalculator2 = coroutineScope2.calculator;
                // The dispatch runs on the calculator held by the ScrollReceiver, with its own
                // scope and a fixed 1. The captured calculator then converts its result back and
                // orients it before it is added to floatHolder.
                float e = prayerCalculator.orient(prayerCalculator.toFloat(prayerCalculator2.dispatch(prayerCalculator2.scope, i2, 1)));
                floatHolder.value += e;
                return unit;
            case 5:
                ClockCorrector clockManager = (ClockCorrector) first;
                PrayerSettingsRepository prayerSettingsRepository = (PrayerSettingsRepository) second;
                MutableState isProcessing = (MutableState) third;
                int intValue = ((Integer) arg).intValue();
                int intValue2 = ((Integer) arg2).intValue();
                // Starts from the corrected current time in the location's zone. Hour, minute,
                // second and nanosecond are then replaced in turn, and each step rebuilds the
                // Moment through withDateTime.
                Moment b = clockManager.now(prayerSettingsRepository.getLocation().zone);
                CivilDateTime dateTime = b.dateTime;
                CivilTime hourSet = dateTime.time.withHour(intValue);
                Moment n0 = b.withDateTime(dateTime.with(dateTime.date, hourSet));
                CivilDateTime dateTime2 = n0.dateTime;
                CivilTime time = dateTime2.time;
                if (time.minute != intValue2) {
                    TimeField.MINUTE_OF_HOUR.checkValue(intValue2);
                    time = CivilTime.of(time.hour, intValue2, time.second, time.nano);
                }
                Moment n02 = n0.withDateTime(dateTime2.with(dateTime2.date, time));
                CivilDateTime dateTime3 = n02.dateTime;
                CivilTime time2 = dateTime3.time;
                long fallback = 0L;
                if (time2.second != 0) {
                    TimeField.SECOND_OF_MINUTE.checkValue(0L);
                    time2 = CivilTime.of(time2.hour, time2.minute, 0, time2.nano);
                }
                Moment n03 = n02.withDateTime(dateTime3.with(dateTime3.date, time2));
                CivilDateTime dateTime4 = n03.dateTime;
                CivilTime time3 = dateTime4.time.withNano(0);
                Moment n04 = n03.withDateTime(dateTime4.with(dateTime4.date, time3));
                // Candidates on the previous, the same and the next day
                LongRange dayOffsets = new LongRange(-1L, 1L);
                // Builds three candidates, the chosen time shifted by -1, 0 and +1 days. At 00:10,
                // choosing 23:30 yields yesterday 23:30, 40 minutes away, rather than today 23:30,
                // 23 h 20 min away.
                ArrayList<Moment> candidates = new ArrayList<>(Iterables.collectionSize(dayOffsets));
                LongIterator offsets = dayOffsets.iterator();
                while (offsets.hasNext()) {
                    long nextLong = offsets.nextLong();
                    CivilDateTime dateTime5 = n04.dateTime;
                    candidates.add(n04.withDateTime(dateTime5.with(dateTime5.date.plusDays(nextLong), dateTime5.time)));
                }
                // Pick the candidate closest to the current time
                Moment closest = null;
                Iterator<Moment> iterator = candidates.iterator();
                if (iterator.hasNext()) {
                    closest = iterator.next();
                    if (iterator.hasNext()) {
                        // Only a strictly smaller distance replaces the best candidate, so ties
                        // keep the earlier day. The range always gives three entries, so closest
                        // is never null below.
                        long abs = Math.abs(closest.toInstant().toEpochMilli() - b.toInstant().toEpochMilli());
                        do {
                            Moment candidate = iterator.next();
                            long abs2 = Math.abs(candidate.toInstant().toEpochMilli() - b.toInstant().toEpochMilli());
                            if (abs > abs2) {
                                closest = candidate;
                                abs = abs2;
                            }
                        } while (iterator.hasNext());
                    }
                }
                long millis = closest.toInstant().toEpochMilli();
                PrayerPreferences prayerPreferences = clockManager.preferences;
                // The offset is measured against System.currentTimeMillis and not against b.
                long offset = millis - System.currentTimeMillis();
                // Offsets beyond 366 days are dropped
                long clamped = -31622400000L <= offset && offset < 31622400001L ? offset : fallback;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the refresh below can already read the new offset.
                prayerPreferences.prefs.edit().putLong("clock_offset_millis", clamped).apply();
                prayerSettingsRepository.refreshSchedule();
                isProcessing.setValue(Boolean.FALSE);
                return unit;
            case 6:
                ViewSpec viewSpec = (ViewSpec) first;
                Modifier modifier = (Modifier) second;
                CoroutineFunction coroutineFunction = (CoroutineFunction) third;
                Composer composer5 = (Composer) arg;
                ((Integer) arg2).intValue();
                ViewComponent.render(viewSpec, modifier, coroutineFunction, composer5, NodeFactory.updateFlags(9));
                return unit;
            default:
                EffectOwner effectOwner = (EffectOwner) first;
                ContentSlot slot = (ContentSlot) second;
                Function2 content4 = (Function2) third;
                Composer composer6 = (Composer) arg;
                int intValue3 = ((Integer) arg2).intValue();
                // shouldExecute receives whether the low two mask bits differ from 2. When it
                // returns false, the group is skipped and neither effect is launched.
                if (composer6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    EffectKey key = effectOwner.key;
                    boolean changed = composer6.changed(effectOwner);
                    Object cached = composer6.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each EffectBlock is remembered across recompositions and rebuilt only when
                    // effectOwner changed or nothing is cached yet. The two rememberedValue calls
                    // read consecutive slots, so their order must stay the same.
                    if (changed || cached == empty) {
                        cached = new EffectBlock(effectOwner, null, 0);
                        composer6.updateRememberedValue(cached);
                    }
                    // Both effects are keyed on effectOwner.key, so they restart when it changes;
                    // they differ only in the 0 or 1 passed to EffectBlock.
                    ContextUtils.LaunchedEffect((CoroutineFunction) cached, composer6, key);
                    boolean changed2 = composer6.changed(effectOwner);
                    Object cached2 = composer6.rememberedValue();
                    if (changed2 || cached2 == empty) {
                        cached2 = new EffectBlock(effectOwner, null, 1);
                        composer6.updateRememberedValue(cached2);
                    }
                    ContextUtils.LaunchedEffect((CoroutineFunction) cached2, composer6, key);
                    slot.show(key, content4, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Behaves like the four-argument constructor; the extra int is not stored.
     */
    public DispatchFunction(Object first, Object second, Object third, int ignored, int tag) {
        this.tag = tag;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }
}
