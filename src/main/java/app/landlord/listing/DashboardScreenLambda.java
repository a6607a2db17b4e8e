package app.landlord.listing;

import Hf0.d_2;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import app.snackbar.j_2;

import app.compose.ui.Modifier2;
import app.landlord.prospects.LandlordNorraVio;

import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState;
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria;

import he0.a_2;
import he0.k_2;
import he0.n_2;

/**
 * Captures every argument of renderScreen so it can be called again later with the same values.
 */
public final class DashboardScreenLambda implements n_2 {
    public final d_2 $appliedFilters;
    public final j_2 $bottomBar;
    public final n_2 $bottomSheetContent;
    public final BottomSheetState $bottomSheetState;
    public final SortingCriteria $sortingCriteria;
    public final k_2 $onCancelSorting;
    public final a_2 $onClearFilters;
    public final a_2 $onDeleteAllFilters;
    public final a_2 $onDismissFilters;
    public final a_2 $onDismissSorting;
    public final k_2 $onFilterClick;
    public final a_2 $onHideFilters;
    public final k_2 $onItemSelected;
    public final a_2 $onOpenFilters;
    public final a_2 $onOpenSorting;
    public final k_2 $onQueryChange;
    public final n_2 $onToggleSort;
    public final boolean $showFilters;
    public final Modifier2 $this_renderScreen;
    public final int $$changed;
    public final LandlordNorraVio uiState;

    /**
     * The last int argument is never stored; the parameter names do not match the fields they
     * fill, so check the assignments before reordering.
     */
    public DashboardScreenLambda(LandlordNorraVio landlordNorraVio, int i, boolean z, d_2 immutableList, SortingCriteria sortingCriteria, BottomSheetState bottomSheetState, j_2 snackbarHostState, k_2 function1, n_2 function2, k_2 function12, k_2 function14, a_2 function02, n_2 function22, a_2 function03, a_2 function04, a_2 function05, k_2 function13, a_2 function06, a_2 function07, a_2 function08, Modifier2 modifier2, int i2) {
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
        l composer = (l) obj;
        ((Integer) obj2).intValue();
        // Unlike the section lambda, the captured changed value is passed as an ordinary argument,
        // and fixed flags of 1572865 go to the final slot.
        DashboardComposables.renderScreen(this.uiState, this.$$changed, this.$showFilters, this.$appliedFilters, this.$sortingCriteria, this.$bottomSheetState, this.$bottomBar, this.$onQueryChange, this.$bottomSheetContent, this.$onFilterClick, this.$onCancelSorting, this.$onDismissSorting, this.$onToggleSort, this.$onClearFilters, this.$onDeleteAllFilters, this.$onDismissFilters, this.$onItemSelected, this.$onHideFilters, this.$onOpenSorting, this.$onOpenFilters, this.$this_renderScreen, composer, w_2.z(1572865));
        return A_2.a;
    }
}
