package com.ralvitec.assistivetouch.util.tracking;

import com.google.android.gms.analytics.HitBuilders;
import com.ralvitec.assistivetouch.analytics.AnalyticsTrackers;

import timber.log.Timber;

/**
 * Timber tree that sends every logged message to the app tracker as a non-fatal exception.
 */
public class AnalyticsTrackerProvider extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP)
                .send(new HitBuilders.ExceptionBuilder()
                        .setDescription(message)
                        .setFatal(false)
                        .build());
    }
}
