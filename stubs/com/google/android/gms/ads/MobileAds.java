// Stand-in for Google Play services' ad service, which no registry here serves and which this
// project does not rebuild: it only notes that ads were set up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "No ads here for " + applicationId);
    }
}
