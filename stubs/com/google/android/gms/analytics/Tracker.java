// Stand-in for Google Play services' analytics, which no registry here serves: the analytics
// server can't be had, so each hit is written to the log with the tracking id.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<>(hit);
        sent.put("tid", trackingId);
        Log.i("Tracker", sent.toString());
    }
}
