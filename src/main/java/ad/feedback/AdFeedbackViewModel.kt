/*
 * A view model for the ad feedback screen that exposes one state flow. The flow starts in a
 * loading state. During construction it either moves to a final state at once or hands off to a
 * coroutine tied to viewModelScope.
 */
package ad.feedback

import adviewdynamicstore.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.compose.C
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lambdas.EncryptedCardRequestSerializer

internal class AdFeedbackViewModel(
    adViewDynamicStore: AdViewDynamicStore,
    val cameraPositionState: C
) : ViewModel() {
    val uiState: MutableStateFlow<ReputationMarker> =
        MutableStateFlow(LoadingState)

    init {
        // The store must be an AdViewDynamicStoreHolder; any other implementation throws
        // ClassCastException during construction.
        val dynamicStore = adViewDynamicStore as AdViewDynamicStoreHolder
        // A null count, or a count of 0 or less, is treated as no ratings. For example, a count of
        // 0 goes to the else branch and sets AdRegionContinuation.
        val bookedBy = dynamicStore.ad.rating.ratingCount()
        // Feedbacks are only loaded when the ad has at least one rating.
        if ((bookedBy?.toInt()?.takeIf { it > 0 } != null)) {
            val adId = dynamicStore.ad.id
            // With ratings but no ad id, the state is set directly and nothing is launched.
            if (adId == null) {
                uiState.value = DashboardSearchMapperState
            } else {
                // The block receives this view model and the id. It runs in viewModelScope, so it
                // is cancelled when the view model is cleared.
                viewModelScope.launch(
                    block = EncryptedCardRequestSerializer(
                        this,
                        adId,
                        null,
                        18
                    )
                )
            }
        } else {
            uiState.value = AdRegionContinuation
        }
    }
}
