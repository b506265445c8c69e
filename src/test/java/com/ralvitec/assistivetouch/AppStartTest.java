/*
 * Checks that App's start leaves a component, one cached app tracker, and Timber messages that
 * reach that tracker as non-fatal exception hits, and that AnalyticsTrackers guards its single
 * instance.
 */
package com.ralvitec.assistivetouch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.analytics.Tracker;
import com.ralvitec.assistivetouch.analytics.AnalyticsTrackers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

public class AppStartTest extends AppRun {

    @Test
    public void startSetsUpComponentAndSendsTimberMessagesToTheAppTracker() {
        assertNotNull(App.getAppComponent());
        Tracker tracker = AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);
        assertSame(tracker, AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP));

        Timber.w("overlay lost");

        // Each hit is logged under the tag "Tracker" as a map holding exd, exf and tid, so any one
        // matching line is enough.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            sent |= item.msg.contains("exd=overlay lost") && item.msg.contains("exf=0")
                    && item.msg.contains("tid=UA-00000000-0");
        }
        assertTrue(ShadowLog.getLogsForTag("Tracker").toString(), sent);
    }

    @Test
    public void trackersRefuseUseBeforeInitializeAndASecondInitialize() throws Exception {
        // Start has already initialized the trackers, so this second call must throw; once
        // resetProcess clears the instance, getInstance must throw too.
        assertThrows(IllegalStateException.class,
                () -> AnalyticsTrackers.initialize(RuntimeEnvironment.getApplication()));
        resetProcess();
        assertThrows(IllegalStateException.class, AnalyticsTrackers::getInstance);
    }
}
