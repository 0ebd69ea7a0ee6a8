/*
 * Immutable value grouping yesterday's, today's and tomorrow's times with the upcoming prayer;
 * equality, hashing and text form all cover the same four fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dalrevia.prayertimes.DayTimes;
import com.dalrevia.prayertimes.UpcomingPrayer;

import org.jetbrains.annotations.NotNull;

/**
 * Les horaires d'hier, d'aujourd'hui et de demain, avec la prochaine prière.
 */
public final class DayView {
    public final DayTimes yesterday;
    public final DayTimes today;
    public final DayTimes tomorrow;
    public final UpcomingPrayer next;

    public DayView(@NotNull DayTimes yesterday, @NotNull DayTimes today, @NotNull DayTimes tomorrow, @NotNull UpcomingPrayer next) {
        this.yesterday = yesterday;
        this.today = today;
        this.tomorrow = tomorrow;
        this.next = next;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
        if (this == o) return true;
        // DayView is final, so this instanceof test keeps equals symmetric and also rejects null.
        if (!(o instanceof DayView)) return false;

        DayView dayView = (DayView) o;
        // Intrinsics.areEqual handles null on either side, then delegates to the field's own
        // equals.
        if (!Intrinsics.areEqual(yesterday, dayView.yesterday)) return false;
        if (!Intrinsics.areEqual(today, dayView.today)) return false;
        if (!Intrinsics.areEqual(tomorrow, dayView.tomorrow)) return false;
        if (!Intrinsics.areEqual(next, dayView.next)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with factor 31: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Every field must be non-null here, or a
        // NullPointerException follows.
        int result = yesterday.hashCode();
        result = 31 * result + today.hashCode();
        result = 31 * result + tomorrow.hashCode();
        result = 31 * result + next.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DayView(yesterday=" + yesterday + ", today=" + today + ", tomorrow=" + tomorrow + ", next=" + next + ")";
    }
}
