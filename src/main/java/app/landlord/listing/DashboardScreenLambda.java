/*
 * Captures every argument for DashboardComposables.renderScreen so that Compose can run it later
 * as a two-argument function of a Composer and an int. The constructor stores the screen state,
 * the filter and sorting settings, the bottom-sheet state, a j_2 value and each event callback.
 * invoke forwards all of them unchanged, in constructor order, together with the Composer it is
 * given. Every field is final, so each call renders from the same captured values.
 */
package app.landlord.listing;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.snackbar.j_2;

import androidx.compose.ui.Modifier;
import app.landlord.prospects.LandlordNorraVio;

import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState;
import fr.ixvator.usecases.seltavik.SortingCriteria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenLambda implements Function2 {
    public final ImmutableList $appliedFilters;
    public final j_2 $bottomBar;
    public final Function2 $bottomSheetContent;
    public final BottomSheetState $bottomSheetState;
    public final SortingCriteria $sortingCriteria;
    public final Function1 $onCancelSorting;
    public final Function0 $onClearFilters;
    public final Function0 $onDeleteAllFilters;
    public final Function0 $onDismissFilters;
    public final Function0 $onDismissSorting;
    public final Function1 $onFilterClick;
    public final Function0 $onHideFilters;
    public final Function1 $onItemSelected;
    public final Function0 $onOpenFilters;
    public final Function0 $onOpenSorting;
    public final Function1 $onQueryChange;
    public final Function2 $onToggleSort;
    public final boolean $showFilters;
    /**
     * Holds the Modifier passed to renderScreen as its last value before the Composer.
     */
    public final Modifier $this_renderScreen;
    /**
     * Passed to renderScreen as its second argument, right after uiState, rather than used as the
     * changed flags of this call.
     */
    public final int $$changed;
    public final LandlordNorraVio uiState;

    /**
     * The parameter order here matches renderScreen's list, so a parameter added there must be
     * added at the same position here and in invoke.
     */
    public DashboardScreenLambda(LandlordNorraVio landlordNorraVio, int i, boolean showFilters, ImmutableList immutableList, SortingCriteria sortingCriteria, BottomSheetState bottomSheetState, j_2 snackbarHostState, Function1 onQueryChange, Function2 bottomSheetContent, Function1 onFilterClick, Function1 onCancelSorting, Function0 onDismissSorting, Function2 onToggleSort, Function0 onClearFilters, Function0 onDeleteAllFilters, Function0 onDismissFilters, Function1 onItemSelected, Function0 onHideFilters, Function0 onOpenSorting, Function0 onOpenFilters, Modifier modifier2, int i2) {
        this.uiState = landlordNorraVio;
        this.$$changed = i;
        this.$showFilters = showFilters;
        this.$appliedFilters = immutableList;
        this.$sortingCriteria = sortingCriteria;
        this.$bottomSheetState = bottomSheetState;
        this.$bottomBar = snackbarHostState;
        this.$onQueryChange = onQueryChange;
        this.$bottomSheetContent = bottomSheetContent;
        this.$onFilterClick = onFilterClick;
        this.$onCancelSorting = onCancelSorting;
        this.$onDismissSorting = onDismissSorting;
        this.$onToggleSort = onToggleSort;
        this.$onClearFilters = onClearFilters;
        this.$onDeleteAllFilters = onDeleteAllFilters;
        this.$onDismissFilters = onDismissFilters;
        this.$onItemSelected = onItemSelected;
        this.$onHideFilters = onHideFilters;
        this.$onOpenSorting = onOpenSorting;
        this.$onOpenFilters = onOpenFilters;
        this.$this_renderScreen = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Expects a Composer and an Integer. The Integer is unboxed, which throws on null, but its
        // value is not otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the fixed value 1572865 passed through updateChangedFlags,
        // not from the int this invocation receives.
        DashboardComposables.renderScreen(this.uiState, this.$$changed, this.$showFilters, this.$appliedFilters, this.$sortingCriteria, this.$bottomSheetState, this.$bottomBar, this.$onQueryChange, this.$bottomSheetContent, this.$onFilterClick, this.$onCancelSorting, this.$onDismissSorting, this.$onToggleSort, this.$onClearFilters, this.$onDeleteAllFilters, this.$onDismissFilters, this.$onItemSelected, this.$onHideFilters, this.$onOpenSorting, this.$onOpenFilters, this.$this_renderScreen, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        // Returns Unit because Function2 needs an Object result, even though rendering produces
        // none.
        return Unit.INSTANCE;
    }
}
