/*
 * Builds a category state flow that starts at DownloadDeliveryNoteContinuation and, during
 * construction, moves it to ItemCoordinates or ConfirmShippingContinuation based on the stored
 * ad's category id.
 */
package adview.dispatch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.auth.token.AccessTokenPresenceProvider
import app.contract.CallbackMarker
import app.flow3.FlowKt
import app.hub.ServiceHub

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

// The initial state depends on whether the ad is in the tractors category.
class SearchCategoryViewModel(
    val dynamicStore: CallbackMarker,
    val featureFlags: AccessTokenPresenceProvider,
    val searchContext: ServiceHub,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val categoryState = FlowKt.stateFlowOf(DownloadDeliveryNoteContinuation)
    init {
        // Throws ClassCastException during construction unless dynamicStore is an
        // AdViewDynamicStoreHolder.
        val category = (dynamicStore as AdViewDynamicStoreHolder).getAd().category
        // A null category gives a null id, which fails the comparison and selects
        // ConfirmShippingContinuation.
        categoryState.updateState(null, if (category?.id == CategoryId.BusinessAndProfessionalEquipments.Tractors.toString()) ItemCoordinates else ConfirmShippingContinuation)
    }
}
