/*
 * Prepares the ads list when run. If the observed state has already left Loading, the saved-state
 * value is merged into the view model, otherwise a load is started. Then, when the list holds
 * exactly one ad, it navigates straight to that ad's bookings.
 */
package melvania.ui

import F4.E_2
import androidx.compose.runtime.State
import app.holidays.host.AdsListViewModel
import fr.ixvator.features.melvania.entities.AdsListState

class AdsListLoadCoroutine(
    private val adsListViewModel: AdsListViewModel,
    private val savedStateHandle: State<AdsListState>,
    private val navController: E_2
) {
    fun run() {
        val state = savedStateHandle.value

        if (state !is AdsListState.Loading) {
            val savedState = adsListViewModel.savedState

            adsListViewModel.mergeAds(
                savedState.getStateFlow<AdsListState>(
                    key = "savedState::AdsList",
                    initialValue = AdsListState.Loading
                ).value
            )
        } else {
            adsListViewModel.loadAds()
        }

        // Read again rather than reusing state, so the check below sees whatever the State holds
        // after the merge or load call.
        val currentState = savedStateHandle.value

        // A single ad goes straight to its bookings
        if (currentState is AdsListState.ResultWithContent.ResultOneAd) {
            val hostFenneZo = currentState.ad

            navController.navigateToBookings(hostFenneZo, BookingsOrigin.AdsList)
        }
    }
}
