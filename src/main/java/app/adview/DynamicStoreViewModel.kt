/*
 * Turns the dynamic store's ad flow into UI state: the flow is mapped, runs upstream on the given
 * dispatcher, is given an error fallback and is held as a StateFlow in the view model scope.
 */
package app.adview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import app.contract.CallbackMarker
import app.flow.MappedFlow
import app.mapping.StoreState

public class DynamicStoreViewModel(
    adViewDynamicStore: CallbackMarker,
    defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts as ProgressState and keeps upstream running for 5000 ms after the last subscriber
     * leaves. On an error, EmitSuspendLambda variant 0 emits ProgressState and then the flow ends.
     */
    public val uiState: StateFlow<StoreState> =
            MappedFlow(6, (adViewDynamicStore as AdViewDynamicStoreHolder).adFlow, this)
                .flowOn(defaultDispatcher)
                .catch(EmitSuspendLambda(3, 0, null))
                .stateIn(viewModelScope, SharingStarted.Companion.WhileSubscribed(5000), ProgressState)
}
