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

/**
 * Captures every argument of renderScreen so it can be called again later with the same values.
 */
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
    public final Modifier $this_renderScreen;
    public final int $$changed;
    public final LandlordNorraVio uiState;

    /**
     * The last int argument is never stored; the parameter names do not match the fields they
     * fill, so check the assignments before reordering.
     */
    public DashboardScreenLambda(LandlordNorraVio landlordNorraVio, int i, boolean z, ImmutableList immutableList, SortingCriteria sortingCriteria, BottomSheetState bottomSheetState, j_2 snackbarHostState, Function1 function1, Function2 function2, Function1 function12, Function1 function14, Function0 function02, Function2 function22, Function0 function03, Function0 function04, Function0 function05, Function1 function13, Function0 function06, Function0 function07, Function0 function08, Modifier modifier2, int i2) {
        this.uiState = landlordNorraVio;
        this.$$changed = i;
        this.$showFilters = z;
        this.$appliedFilters = immutableList;
        this.$sortingCriteria = sortingCriteria;
        this.$bottomSheetState = bottomSheetState;
        this.$bottomBar = snackbarHostState;
        this.$onQueryChange = function1;
        this.$bottomSheetContent = function2;
        this.$onFilterClick = function12;
        this.$onCancelSorting = function14;
        this.$onDismissSorting = function02;
        this.$onToggleSort = function22;
        this.$onClearFilters = function03;
        this.$onDeleteAllFilters = function04;
        this.$onDismissFilters = function05;
        this.$onItemSelected = function13;
        this.$onHideFilters = function06;
        this.$onOpenSorting = function07;
        this.$onOpenFilters = function08;
        this.$this_renderScreen = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the section lambda, the captured changed value is passed as an ordinary argument,
        // and fixed flags of 1572865 go to the final slot.
        DashboardComposables.renderScreen(this.uiState, this.$$changed, this.$showFilters, this.$appliedFilters, this.$sortingCriteria, this.$bottomSheetState, this.$bottomBar, this.$onQueryChange, this.$bottomSheetContent, this.$onFilterClick, this.$onCancelSorting, this.$onDismissSorting, this.$onToggleSort, this.$onClearFilters, this.$onDeleteAllFilters, this.$onDismissFilters, this.$onItemSelected, this.$onHideFilters, this.$onOpenSorting, this.$onOpenFilters, this.$this_renderScreen, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
