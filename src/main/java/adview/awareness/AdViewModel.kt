/*
 * Sets the UI state once during construction, from the ad held in the dynamic store; nothing in
 * the shown code changes it afterwards.
 */
package adview.awareness

import adview.store.AdViewDynamicStore
import androidx.lifecycle.ViewModel
import app.ui.compose15.AdViewModelUiState
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.flow.MutableStateFlow

class AdViewModel(adViewDynamicStore: AdViewDynamicStore) :
    ViewModel() {

    val uiState: MutableStateFlow<AdViewModelUiState> = MutableStateFlow(Loading)

    init {
        // The cast throws ClassCastException if the store is any other implementation.
        val store = adViewDynamicStore as AdViewDynamicStoreHolder
        // Loading when salesmen are barred or the owner has no phone, Empty otherwise.
        uiState.value = if (store.getAd().isSalesmanNotAllowed || !store.getAd().owner.hasPhone()) {
            Loading
        } else {
            Empty
        }
    }
}
