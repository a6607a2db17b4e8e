/*
 * Builds a table from each AdOptionsId ordinal to a fixed case number from 1 to 13, so a switch
 * over AdOptionsId can branch on these numbers rather than on ordinals that shift when the enum is
 * reordered. The array is sized from values(), so every ordinal has a slot, and ordinals not
 * listed keep the default 0. Each assignment sits in its own try, so a constant absent at runtime
 * throws NoSuchFieldError for that entry alone and the other entries are still filled in.
 */
package adoptions3;

import fr.ixvator.libraries.adoptions.core.AdOptionsId;

public abstract class AdOptionsIdOrdinals {
    // Maps each AdOptionsId ordinal to its case index; constants missing at runtime are skipped
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId;

    static {
        // Sizing by values().length keeps every ordinal in range. For example, with 13 constants
        // the indices run from 0 to 12.
        int[] map = new int[AdOptionsId.values().length];
        try {
            map[AdOptionsId.ImmediateBump.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.DailyBump7.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.DailyBump30.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.WeeklyBump60.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.TopAd.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.TopAd30.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.Urgent.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.VacationRentalsPack.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.Highlight.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.AdEdition.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.AdInsertion.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.PackPhotoSupp.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[AdOptionsId.RealEstateTopVisibility.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, at the end of static initialization, so code outside this
        // initializer only ever sees the filled table.
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId = map;
    }
}
