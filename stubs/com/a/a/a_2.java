// Stand-in for the crash-reporting kit, which no registry here serves, under the names that App
// calls: started by Fabric, it logs each uncaught exception and hands it on.
package com.a.a;

import android.util.Log;

import com.a.a.c.i;

public class a_2 {

    private final i core;

    private a_2(i core) {
        this.core = core;
    }

    /** Puts in an uncaught-exception handler unless the core is disabled. */
    public void start() {
        if (core.isDisabled()) {
            return;
        }
        final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                Log.e("Crash", "Uncaught exception in " + thread.getName(), e);
                if (before != null) {
                    before.uncaughtException(thread, e);
                }
            }
        });
    }

    public static class a_3 {

        private i core;

        /** Sets the crash-reporting core. */
        public a_3 a(i core) {
            this.core = core;
            return this;
        }

        public a_2 a() {
            return new a_2(core);
        }
    }
}
