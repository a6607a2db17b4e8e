/*
 * Builds three ordinal-indexed tables, for AdTypeId, UserJourney and AdOptionsId, that turn a
 * constant into the case number a switch branches on. All three are filled once in the static
 * initializer, numbered in listing order from 1, and need no further setup before being read.
 */
package ad.tracking;

import fr.ixvator.core.ad.AdTypeId;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.adoptions.core.AdOptionsId;

// Ordinal lookup tables used by switches over AdTypeId, UserJourney and AdOptionsId.
public abstract class SwitchMappings {
    /**
     * Maps AdTypeId ordinals, from BUY as 1 through RENT as 7.
     */
    public static final int[] $SwitchMap$fr$ixvator$core$ad$AdTypeId;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;
    /**
     * Thirteen entries, from DailyBump7 as 1 through RealEstateTopVisibility as 13; for example, a
     * switch on Highlight reads slot Highlight.ordinal() and finds 12.
     */
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId;

    static {
        // Each array is sized from values(), so constants not listed here keep the default 0,
        // which matches none of the numbers assigned below.
        int[] is = new int[AdTypeId.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError, skips only that slot and leaves the rest of the table built.
            is[AdTypeId.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.DEMAND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.SWAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AdTypeId.RENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$ad$AdTypeId = is;
        // Uses the same UserJourney numbering as UserJourneyMapping, from INSERTION as 1 through
        // AD_ACTION as 4.
        int[] is1 = new int[UserJourney.values().length];
        try {
            is1[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = is1;
        int[] is2 = new int[AdOptionsId.values().length];
        try {
            is2[AdOptionsId.DailyBump7.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.DailyBump30.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.WeeklyBump60.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.TopAd.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.TopAd30.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.PackPhotoSupp.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.VacationRentalsPack.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.AdInsertion.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.AdEdition.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.ImmediateBump.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.Urgent.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.Highlight.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is2[AdOptionsId.RealEstateTopVisibility.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been written.
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsId = is2;
    }
}
