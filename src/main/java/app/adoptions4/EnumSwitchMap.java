/*
 * Builds three ordinal-indexed tables during class initialization: ListingDisplayMode maps to 1 to
 * 3, AdOptionsCardId to 1 to 5 and UserJourney to 1 to 4, numbered by the order written here. Each
 * table is filled locally and stored in its static final field before the next one starts, and all
 * three are ready once the class is initialized.
 */
package app.adoptions4;

import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;
import listing.ListingDisplayMode;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$listing$ListingDisplayMode;
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;

    static {
        // Every slot starts at 0, so a display mode not listed below, or absent from the loaded
        // enum, reads as 0 and matches none of the numbered cases.
        int[] modeOrdinals = new int[ListingDisplayMode.values().length];
        try {
            modeOrdinals[ListingDisplayMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[ListingDisplayMode.MOSAIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeOrdinals[ListingDisplayMode.JOB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$listing$ListingDisplayMode = modeOrdinals;
        // Case numbers come from position in this list, not from the ordinal: Vacation gets 5
        // whatever its ordinal is.
        int[] cardIdOrdinals = new int[AdOptionsCardId.values().length];
        try {
            cardIdOrdinals[AdOptionsCardId.TopAd.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardIdOrdinals[AdOptionsCardId.Bump.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardIdOrdinals[AdOptionsCardId.Urgent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardIdOrdinals[AdOptionsCardId.Highlight.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardIdOrdinals[AdOptionsCardId.Vacation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId = cardIdOrdinals;
        // Per-entry try blocks keep a missing UserJourney constant from aborting initialization;
        // its slot just stays 0.
        int[] journeyOrdinals = new int[UserJourney.values().length];
        try {
            journeyOrdinals[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            journeyOrdinals[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            journeyOrdinals[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            journeyOrdinals[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = journeyOrdinals;
    }
}
