/*
 * No-argument callback for SearchAddressActivity with two variants chosen by kind. Kind 0 closes
 * the activity with finish. Any other kind reads the view model's current UI state and hands a
 * copy with its error cleared to the saved state handle.
 */
package zalmero;

import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity;
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState;
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError;

public final class SearchAddressCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SearchAddressActivity activity;

    public SearchAddressCallback(SearchAddressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchAddressActivity searchAddressActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SearchAddressActivity.defaultIndex;
                searchAddressActivity.finish();
                return unit;
            default:
                int i3 = SearchAddressActivity.defaultIndex;
                SearchAddressViewModel viewModel = searchAddressActivity.getViewModel();
                // Reads the current state from viewModel.uiState.a and does not write into uiState
                // itself.
                SearchAddressUiState value = (SearchAddressUiState) viewModel.uiState.a.getValue();
                // Calls copy$default with mask 7 (0b0111), which keeps the first three fields from
                // value and replaces only the fourth, the error, with SearchAddressError.None. The
                // copy is passed to savedStateHandle.e under the key
                // handle::search_address_ui_state.
                viewModel.savedStateHandle.e(SearchAddressUiState.copy$default(value, null, false, null, SearchAddressError.None.INSTANCE, 7), "handle::search_address_ui_state");
                return unit;
        }
    }
}
