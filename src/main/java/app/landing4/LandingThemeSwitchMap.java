/*
 * Builds a table from LandingTheme ordinal to a switch index: DEFAULT maps to 1, NEUTRAL to 2,
 * VARIANT to 3, and any other constant stays 0.
 */
package app.landing4;

import fr.ixvator.libraries.landingdesign.utils.LandingTheme;

public abstract class LandingThemeSwitchMap {

    public static final int[] $SwitchMap$fr$ixvator$libraries$landingdesign$utils$LandingTheme;

    static {
        int[] iArr = new int[LandingTheme.values().length];
        // Each entry has its own guard, so a constant missing at runtime only leaves its slot 0
        // while the others are still filled.
        try {
            iArr[LandingTheme.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LandingTheme.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LandingTheme.VARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$fr$ixvator$libraries$landingdesign$utils$LandingTheme = iArr;
    }
}
