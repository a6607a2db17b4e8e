/*
 * Declares a navigation argument keyed "ENTRY_POINT" with HttpResponse.TEXT_TYPE. Equality checks
 * only the class, so all instances are equal to one another, hash to one constant and print the
 * same name.
 */
package app.args;

import app.network7.HttpResponse;

import app.ui.compose15.NavigationArgument;

/**
 * Navigation argument for the entry point; all instances are equal.
 */
public final class EntryPointArg extends NavigationArgument {

    public static final int STABLE;

    static {
        STABLE = 0;
        new EntryPointArg("ENTRY_POINT", HttpResponse.TEXT_TYPE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Key and type never take part in the comparison, so any two instances match whatever they
        // were built with.
        if (!(other instanceof EntryPointArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the class-only equals.
        return -2141993741;
    }

    @Override
    public final String toString() {
        return "EntryPointArg";
    }

    public EntryPointArg(String key, HttpResponse type) {
        super(key, type);
    }

}
