/*
 * Keeps one shared instance that passes "button_visual_search" to AbuseReportRoute, with type-only
 * equality and a fixed hash.
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class ButtonVeldeNix extends AbuseReportRoute {

    public static final ButtonVeldeNix INSTANCE;

    static {
        ButtonVeldeNix buttonVeldeNix = new ButtonVeldeNix("button_visual_search");
        INSTANCE = buttonVeldeNix;
    }

    public ButtonVeldeNix(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so any ButtonVeldeNix compares equal.
        if (!(obj instanceof ButtonVeldeNix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the same for every instance, which matches the rule that every instance is
        // equal.
        return -1626029638;
    }

    @Override
    public final String toString() {
        // This text is the class name, not the "button_visual_search" value given to the
        // superclass, so log output built from it will not show that value.
        return "ButtonVeldeNix";
    }
}
