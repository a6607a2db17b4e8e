/*
 * Declares a navigation argument keyed "AUTO_FINISH_KEY" with HttpResponse.FLAG_TYPE. Equality
 * depends only on the class, so all instances equal one another, share one hash constant and print
 * the same name.
 */
package app.args;

import app.network7.HttpResponse;

import app.ui.compose15.NavigationArgument;

/**
 * Navigation argument for the auto-finish flag; all instances are equal.
 */
public final class AutoFinishArg extends NavigationArgument {

    public static final int STABLE;

    static {
        STABLE = 0;
        new AutoFinishArg("AUTO_FINISH_KEY", HttpResponse.FLAG_TYPE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The key and type given to the constructor are never compared, so instances built with
        // different keys still count as equal.
        if (!(other instanceof AutoFinishArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant keeps hashCode consistent with the class-only equals.
        return -2047023217;
    }

    @Override
    public final String toString() {
        return "AutoFinishArg";
    }

    public AutoFinishArg(String key, HttpResponse type) {
        super(key, type);
    }

}
