// Stand-in for the crash-reporting core, which no registry here serves, under the names that App
// calls: it says whether crash reporting is disabled.
package com.a.a.c;

public class i {

    private final boolean disabled;

    private i(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static class a_2 {

        private boolean disabled;

        /** Sets whether crash reporting is disabled. */
        public a_2 a(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public i a() {
            return new i(disabled);
        }
    }
}
