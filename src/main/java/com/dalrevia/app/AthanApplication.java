package com.dalrevia.app;

import android.app.Application;
import android.util.Log;

import java.time.zone.ZoneRules;
import java.time.zone.ZoneRulesProvider;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Charge dès le lancement la base de fuseaux embarquée et journalise les
 * entrées qui fournissent des règles pour Africa/Casablanca.
 */
public final class AthanApplication extends Application {
    /**
     * Keeps, sorted by key through the TreeMap, every entry that returns rules for
     * Africa/Casablanca. Entries returning null are skipped, and a repeated key keeps the last
     * rules.
     */
    @Override public void onCreate() {
        super.onCreate();
        final NavigableMap<String, ZoneRules> database = ZoneRulesProvider.getVersions("Africa/Casablanca");
        final TreeMap partage = new TreeMap<>();
        for (Map.Entry<String, ZoneRules> version : database.entrySet()) {
            final ZoneRules rules = version.getValue();
            if (rules != null) {
                partage.put(version.getKey(), rules);
            }
        }
        Log.i("DalreVia", "base de fuseaux embarquee : "
            + partage.keySet());
    }
}
