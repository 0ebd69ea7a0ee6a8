package unnamed;

import java.time.zone.ZoneRules;

/** Stand-in for one version of the zone-rules database: a is its id, b(region) its rules or null. */
public final class oz0 {
    public final String a;

    oz0(String versionId) {
        this.a = versionId;
    }

    public s41 b(String regionId) {
        ZoneRules rules = pz0.rules(a, regionId);
        return rules == null ? null : new s41(rules);
    }
}
