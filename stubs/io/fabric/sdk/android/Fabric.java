// Stand-in for Fabric, which no registry here serves: it starts each kit it is given.
package io.fabric.sdk.android;

import android.content.Context;

import com.a.a.a_2;

public class Fabric {

    public static void with(Context context, a_2... kits) {
        for (a_2 kit : kits) {
            kit.start();
        }
    }
}
