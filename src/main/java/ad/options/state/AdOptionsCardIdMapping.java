/*
 * Lookup tables that turn an enum constant's ordinal into a small case number for branching: five
 * card ids map to 1 through 5 and the JOB category group maps to 1, while every unlisted constant
 * stays 0.
 */
package ad.options.state;

import category.CategoryGroup;

import fr.ixvator.libraries.adoptions.core.AdOptionsCardId;

public abstract class AdOptionsCardIdMapping {
    public static final int[] $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId;
    public static final int[] $SwitchMap$category$CategoryGroup;

    static {
        int[] cardIds = new int[AdOptionsCardId.values().length];
        // Each constant gets its own try, so one that is missing at run time and raises
        // NoSuchFieldError leaves the rest filled and the class still loads.
        try {
            cardIds[AdOptionsCardId.TopAd.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardIds[AdOptionsCardId.Bump.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardIds[AdOptionsCardId.Urgent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardIds[AdOptionsCardId.Vacation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardIds[AdOptionsCardId.Highlight.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$adoptions$core$AdOptionsCardId = cardIds;
        int[] groups = new int[CategoryGroup.values().length];
        try {
            groups[CategoryGroup.JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$category$CategoryGroup = groups;
    }
}
