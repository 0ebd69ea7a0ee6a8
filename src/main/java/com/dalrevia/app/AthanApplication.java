package com.dalrevia.app;

import android.app.Application;
import android.util.Log;

import java.util.Collection;
import java.util.TreeMap;

import unnamed.oz0;
import unnamed.pz0;
import unnamed.s41;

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
        final pz0 database = pz0.a("Africa/Casablanca");
        final TreeMap partage = new TreeMap<>();
        for (oz0 region : (Collection<oz0>) database.b.values()) {
            final s41 rules = region.b("Africa/Casablanca");
            if (rules != null) {
                partage.put(region.a, rules);
            }
        }
        Log.i("DalreVia", "base de fuseaux embarquee : "
            + partage.keySet());
    }
}
