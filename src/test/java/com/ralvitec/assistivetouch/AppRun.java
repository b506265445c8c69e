package com.ralvitec.assistivetouch;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.ralvitec.assistivetouch.analytics.AnalyticsTrackers;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/**
 * Robolectric starts App before every test but keeps static fields: each test clears them for the
 * next start, and lets the main looper re-enable ButterKnife's static click debouncing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @After
    public void resetProcess() throws Exception {
        Field instance = AnalyticsTrackers.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Timber.uprootAll();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settings.System.canWrite follows the WRITE_SETTINGS app op. */
    protected static void allowWriteSettings(boolean allowed) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }
}
