/*
 * Holds UI state for the listing named by listingId. On creation it passes State.Loading to state,
 * then starts AdActionSuspendLambda of kind 12 on this view model in viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package app.p2p.returnform

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.adoptions3.AdActionSuspendLambda
import app.purchase3.PurchaseErrorMapper
import app.uistate.State

import kotlinx.coroutines.launch

class ListingViewModel(
    val listingId: String,
    val repository: PurchaseErrorMapper
) : ViewModel() {

    val state = O_2<State>()

    init {
        state.l(State.Loading)
        viewModelScope.launch(block = AdActionSuspendLambda(12, null, this))
    }
}
