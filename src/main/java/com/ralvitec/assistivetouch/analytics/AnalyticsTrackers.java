/*
 * Lazily creates Google Analytics trackers per Target, caches them, and holds them in a
 * process-wide singleton. initialize must be called exactly once, before any getInstance call;
 * either call out of order throws IllegalStateException. All three entry points are synchronized,
 * so concurrent callers get one instance and one tracker per target.
 */
package com.ralvitec.assistivetouch.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.siri.assistivetouch.R;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {

    private static AnalyticsTrackers instance;

    public enum Target {
        APP
    }

    private final Map<Target, Tracker> trackers = new HashMap<>();
    private final Context context;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the caller's, so passing an Activity does not
        // keep that Activity alive through the static singleton.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    /**
     * Builds the tracker on the first request for a target and returns the cached one afterwards.
     * For APP, the tracker is configured from the global_tracker XML resource.
     */
    public synchronized Tracker getTracker(Target target) {
        if (!trackers.containsKey(target)) {
            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
                    break;
                // Only reached by a Target value that has no case above.
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            trackers.put(target, tracker);
        }

        return trackers.get(target);
    }
}
