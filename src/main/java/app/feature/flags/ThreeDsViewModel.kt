/*
 * View model that starts its work in viewModelScope at creation and exposes its feature events as
 * a flow read from a channel.
 */
package app.feature.flags

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.GenericDelegate
import app.coroutines15.MultiStateSuspendLambda
import app.mapping3.SurveyNavigator
import app.remote.RemoteApiDelegate
import app.serialization.ModelSerializer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ThreeDsViewModel(
    val handle: SavedStateHandle,
    val threeDsInteractor: GenericDelegate,
    val eventMapper: SurveyNavigator,
    val threeDsRepository: RemoteApiDelegate,
    val paymentRepository: ModelSerializer
) : ViewModel() {

    /**
     * A rendezvous channel: each send suspends until a collector receives the event.
     */
    val eventChannel = Channel<ThreeDsFeatureEvent>()

    /**
     * Each event reaches only one collector, not all of them.
     */
    val eventFlow: Flow<ThreeDsFeatureEvent> = eventChannel.receiveAsFlow()

    init {
        // Cancelled when the view model is cleared.
        viewModelScope.launch(block = MultiStateSuspendLambda(this, null, 16))
    }
}
