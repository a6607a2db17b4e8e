/*
 * Builds a table indexed by AdType ordinal that maps VIDEO_LISTING to 1, LARGE_NATIVE to 2 and
 * UNKNOWN to 3; other types stay 0.
 */
package app.listing.ui;

import adtype.AdType;

public abstract class ListingKindSwitchMap {
    public static final int[] $SwitchMap$adtype$AdType;

    static {
        int[] iArr = new int[AdType.values().length];
        // A constant that is absent at runtime is skipped instead of failing.
        try {
            iArr[AdType.VIDEO_LISTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdType.LARGE_NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AdType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$adtype$AdType = iArr;
    }
}
