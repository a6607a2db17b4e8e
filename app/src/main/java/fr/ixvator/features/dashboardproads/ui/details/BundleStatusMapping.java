package fr.ixvator.features.dashboardproads.ui.details;

import app.ads7.AdsBundleType;

/**
 * Maps AdsBundleType ordinals to cases 1 to 5. Unlisted constants read as 0.
 */
public abstract class BundleStatusMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AdsBundleType.values().length];
        try {
            iArr[AdsBundleType.BUNDLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdsBundleType.COMPLIMENTARY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AdsBundleType.OUT_OF_BUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AdsBundleType.NOT_INCLUDED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[AdsBundleType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
