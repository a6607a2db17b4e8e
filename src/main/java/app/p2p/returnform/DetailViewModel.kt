/*
 * Holds UI state for the product named by productId. On creation it passes State.Loading to state,
 * then starts AdActionSuspendLambda of kind 13 on this view model in viewModelScope, which is
 * cancelled when the view model is cleared.
 */
package app.p2p.returnform

import androidx.lifecycle.O_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.adoptions3.AdActionSuspendLambda
import app.text.emoji.WrappedDelegate
import app.uistate.State

import kotlinx.coroutines.launch

class DetailViewModel(
    val productId: String,
    val repository: WrappedDelegate
) : ViewModel() {

    val state = O_2<State>()

    init {
        state.l(State.Loading)
        viewModelScope.launch(block = AdActionSuspendLambda(13, null, this))
    }
}
