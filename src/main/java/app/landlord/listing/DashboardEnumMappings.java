/*
 * Builds three lookup tables at class load, one each for BottomSheetState, ProspectStatus and
 * SortingCriteria. Each table is indexed by enum ordinal and holds case numbers that start at 1 in
 * the order listed. Every store is guarded on its own, so a constant that is missing at run time
 * leaves only its own slot at 0.
 */
package app.landlord.listing;

import app.landlord.prospects.ProspectStatus;

import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState;
import fr.ixvator.usecases.seltavik.SortingCriteria;

public abstract class DashboardEnumMappings {
    public static final int[] $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$BottomSheetState;
    public static final int[] $SwitchMap$app$landlord$prospects$ProspectStatus;
    public static final int[] $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$SortingCriteria;

    static {
        // Sizing from values() gives every ordinal a slot: ShowFilters gets 1, ShowSorting 2 and
        // Hidden 3.
        int[] bottomSheetStates = new int[BottomSheetState.values().length];
        try {
            bottomSheetStates[BottomSheetState.ShowFilters.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bottomSheetStates[BottomSheetState.ShowSorting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bottomSheetStates[BottomSheetState.Hidden.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$BottomSheetState = bottomSheetStates;
        // Example: ACCEPTED maps to 2 wherever its ordinal falls, so reordering the ProspectStatus
        // constants does not change the numbers.
        int[] statuses = new int[ProspectStatus.values().length];
        try {
            statuses[ProspectStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProspectStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProspectStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ProspectStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$landlord$prospects$ProspectStatus = statuses;
        // Three SortingCriteria entries are listed; any other constant keeps the default 0.
        int[] sortingCriteria = new int[SortingCriteria.values().length];
        try {
            sortingCriteria[SortingCriteria.Relevancy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortingCriteria[SortingCriteria.AscendingDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortingCriteria[SortingCriteria.DescendingDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$SortingCriteria = sortingCriteria;
    }
}
