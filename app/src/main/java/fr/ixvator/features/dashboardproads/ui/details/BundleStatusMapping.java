/*
 * Builds, during class initialization, a fixed table that turns an AdsBundleType ordinal into a
 * small case number a switch can branch on.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.ads7.AdsBundleType;

/**
 * Maps AdsBundleType ordinals to cases 1 to 5. Unlisted constants read as 0.
 */
public abstract class BundleStatusMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at run time, so any constant not named below still has a slot.
        int[] cases = new int[AdsBundleType.values().length];
        try {
            // Each slot has its own try, so a constant missing at load time skips only that slot;
            // if UNKNOWN is absent, cases 1 to 4 still hold.
            cases[AdsBundleType.BUNDLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AdsBundleType.COMPLIMENTARY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AdsBundleType.OUT_OF_BUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AdsBundleType.NOT_INCLUDED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AdsBundleType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = cases;
    }
}
