/*
 * Sets up process-wide services once, when the application starts: the ads SDK with an ID from
 * resources, the dependency graph, the analytics tracker holder, a Fabric kit and a Timber tree.
 * Other code reaches the graph through getAppComponent, which returns null until onCreate has run.
 */
package com.ralvitec.assistivetouch;

import android.app.Application;

import com.a.a.c.i;
import com.ralvitec.assistivetouch.di.AppComponent;
import com.ralvitec.assistivetouch.di.AppModule;
import com.ralvitec.assistivetouch.di.DaggerAppComponent;
import com.ralvitec.assistivetouch.analytics.AnalyticsTrackers;
import com.ralvitec.assistivetouch.util.tracking.AnalyticsTrackerProvider;
import com.google.android.gms.ads.MobileAds;
import com.siri.assistivetouch.R;

import io.fabric.sdk.android.Fabric;

public class App extends Application {

    private static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.ad_app_id));
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // AnalyticsTrackers.initialize throws if it is called twice, and Application.onCreate runs
        // once per process, so this single call is allowed.
        AnalyticsTrackers.initialize(this);
        // The object built here is passed into the second builder below, whose result goes to
        // Fabric.with.
        i crashlyticsKit = new i.a_2()
                .a(false)
                .a();
        Fabric.with(this, new com.a.a.a_2.a_3()
                .a(crashlyticsKit)
                .a());
        // After planting, later Timber log calls are routed to this tree.
        timber.log.Timber.plant(new AnalyticsTrackerProvider());
    }
}
