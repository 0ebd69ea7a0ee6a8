package unnamed;

import java.time.zone.ZoneRules;
import java.time.zone.ZoneRulesProvider;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Stand-in for the R8-renamed zone-rules provider: a(zoneId) is the provider that holds that
 * zone, b its versions by id. Hands on to java.time.zone.ZoneRulesProvider.
 */
public final class pz0 {
    public final NavigableMap<String, oz0> b;

    private pz0(NavigableMap<String, oz0> versions) {
        this.b = versions;
    }

    public static pz0 a(String zoneId) {
        NavigableMap<String, oz0> versions = new TreeMap<>();
        for (String versionId : ZoneRulesProvider.getVersions(zoneId).keySet()) {
            versions.put(versionId, new oz0(versionId));
        }
        return new pz0(versions);
    }

    static ZoneRules rules(String versionId, String regionId) {
        if (!ZoneRulesProvider.getAvailableZoneIds().contains(regionId)) {
            return null;
        }
        return ZoneRulesProvider.getVersions(regionId).get(versionId);
    }
}
