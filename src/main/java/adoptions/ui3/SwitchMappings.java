/*
 * Builds two ordinal-to-case tables for switch statements. DisplayMode maps LIST, MOSAIC and JOB
 * to 1, 2 and 3. AdOptionsCardId maps Bump, TopAd, Urgent, Highlight and Vacation to 1 through 5.
 * Any constant not listed keeps 0, which matches no numbered case.
 */
package adoptions.ui3;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

import listing.DisplayMode;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$listing$DisplayMode;
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;

    static {
        int[] iArr = new int[DisplayMode.values().length];
        // Each entry sits in its own try, so a constant missing at run time loses only that entry
        // and leaves its slot 0.
        try {
            iArr[DisplayMode.LIST.ordinal()] = 1;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DisplayMode.MOSAIC.ordinal()] = 2;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DisplayMode.JOB.ordinal()] = 3;

        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$listing$DisplayMode = iArr;
        // The table is sized from values().length, so every ordinal of the enum present at run
        // time has a slot.
        int[] iArr1 = new int[AdOptionsCardId.values().length];
        try {
            iArr1[AdOptionsCardId.Bump.ordinal()] = 1;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[AdOptionsCardId.TopAd.ordinal()] = 2;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[AdOptionsCardId.Urgent.ordinal()] = 3;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[AdOptionsCardId.Highlight.ordinal()] = 4;

        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[AdOptionsCardId.Vacation.ordinal()] = 5;

        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId = iArr1;
    }
}
