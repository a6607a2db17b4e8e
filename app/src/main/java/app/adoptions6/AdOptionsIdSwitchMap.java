/*
 * Builds a lookup array that turns each AdOptionsId constant's ordinal into a fixed case number
 * from 1 to 13, in the order the assignments appear. Constants not listed keep the default 0.
 */
package app.adoptions6;

import fr.ixvator.libraries.adoptions.core.AdOptionsId;

public abstract class AdOptionsIdSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId;

    static {
        // The array is sized from values() at class load, so any ordinal of the current enum
        // indexes inside it, and unlisted ones read 0.
        int[] switchMap = new int[AdOptionsId.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant missing at run
        // time leaves only that slot at 0 and the rest still fill.
        try {
            switchMap[AdOptionsId.ImmediateBump.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.DailyBump7.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.DailyBump30.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.WeeklyBump60.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.TopAd.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.TopAd30.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.Urgent.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.VacationRentalsPack.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.Highlight.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.AdEdition.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.AdInsertion.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.PackPhotoSupp.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[AdOptionsId.RealEstateTopVisibility.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        // The array is published only after every slot is written; for example, the slot at
        // Highlight's ordinal reads 9.
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId = switchMap;
    }
}
