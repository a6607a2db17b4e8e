package fr.ixvator.features.galnemex.company

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.media.util.FeatureHelper
import app.hub.ServiceHub
import app.listing.ListingCategory
import lists.toStateList
import app.data.remote.ApiServiceRepository

/**
 * This ViewModel will be used to display the company creation step.
 */
class GalneMexCompanyViewModel(
    private val companyFormUseCase: ApiServiceRepository,
    private val savedStateHandle: SavedStateHandle,
    private val tracker: ServiceHub,
    featureHelper: FeatureHelper,
) : ViewModel() {

    /**
     * Restores the saved state when present; otherwise it starts from the initial state with only
     * available sectors, excluding NA.
     */
    val state = savedStateHandle.d(
        GalneMexCompanyState.INITIAL_STATE.copy(
            activitySectors = ListingCategory.entries
                .filter { it.isAvailable() && it != ListingCategory.NA }
                .toStateList(),
        ),
        "handle:galneMexCompanyState",
    )

    /**
     * Unlike the state's list, this keeps unavailable sectors and only drops NA.
     */
    val activitySectors = ListingCategory.entries.filter { it != ListingCategory.NA }

    private val previousCompanyFormData: CompanyFormData? by savedStateHandle.nonNullableProperty("handle:previousCompanyFormData", ) { null }

    private fun saveState(state: GalneMexCompanyState) {
        savedStateHandle.e(state, "handle:galneMexCompanyState")
    }

    init {
        // A new instance has no request in flight, so a restored loading flag is stale.
        if (state.value.isLoading) saveState(state.value.copy(isLoading = false))
    }

    /**
     * The state is saved with loading cleared when the view model is cleared; a loading flag
     * restored after process death is cleared in init.
     */
    override fun onCleared() {
        val currentState = state.value
        saveState(currentState.copy(isLoading = false))
    }
}
