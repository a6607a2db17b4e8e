/*
 * Declares a navigation argument keyed "can_be_skipped" with HttpResponse.FLAG_TYPE. Equality
 * rests on the class alone, so all instances are equal, share one constant hash and print the
 * class name.
 */
package app.args;

import app.network7.HttpResponse;

import app.ui.compose15.NavigationArgument;

/**
 * Navigation argument for the can-be-skipped flag; all instances are equal.
 */
public final class CanBeSkippedArg extends NavigationArgument {

    public static final int STABLE;

    static {
        STABLE = 0;
        new CanBeSkippedArg("can_be_skipped", HttpResponse.FLAG_TYPE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The key and type are ignored here, so two instances built with different keys still
        // compare as equal.
        if (!(other instanceof CanBeSkippedArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with the class-only equality.
        return -722125164;
    }

    @Override
    public final String toString() {
        return "CanBeSkippedArg";
    }

    public CanBeSkippedArg(String key, HttpResponse type) {
        super(key, type);
    }

}
