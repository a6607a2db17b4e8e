/*
 * Resolves the seller id from saved state and checks pro access once when the view model is
 * created. It stores the resulting cta state in the SavedStateHandle under a fixed key, and tracks
 * a display only on success.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bundle.ZenleRelRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import seller.SellerHelper
import tracking.ZenleRelTracker

/**
 * Anything reading the cta state from the SavedStateHandle must use this same key.
 */
private const val BUNDLE_PURCHASE_STATE_KEY = "saved_state:bundle_purchase_state"

/**
 * View model of the cta to purchase a bundle.
 *
 * Checks if the user is eligible to buy a bundle.
 */
class ZenleRelViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ZenleRelRepository,
    private val tracker: ZenleRelTracker,
    private val helper: SellerHelper,
) : ViewModel() {

    /**
     * Lazy, so the helper is first called when the init block reads it.
     */
    val sellerId: String by lazy { helper.getSellerId(savedStateHandle) }
    private val mutableEvents = Channel<ZenleRelEvent>()
    /**
     * With receiveAsFlow, each event goes to only one collector, even when several collect.
     */
    val events: Flow<ZenleRelEvent> = mutableEvents.receiveAsFlow()

    init {
        // Runs in viewModelScope, so the check is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            when (val result = repository.checkProAccess(sellerId)) {
                is Success -> {
                    savedStateHandle[BUNDLE_PURCHASE_STATE_KEY] =
                        ZenleRelState.Available(maxReachableRate = result.value.rate)
                    tracker.trackDisplay()
                }
                is Failure -> {
                    // A failed check stores Unavailable and tracks nothing.
                    savedStateHandle[BUNDLE_PURCHASE_STATE_KEY] = ZenleRelState.Unavailable
                }
            }
        }
    }
}
