package unnamed;

import java.time.zone.ZoneRules;

/** Stand-in for the R8-renamed java.time.zone.ZoneRules: wraps the real rules. */
public final class s41 {
    public final ZoneRules value;

    s41(ZoneRules value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
