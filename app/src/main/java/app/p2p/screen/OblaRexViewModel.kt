/*
 * Holds a replay-free shared flow of navigation targets, exposed read-only as eventFlow.
 */
package app.p2p.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OblaRexViewModel : ViewModel() {

    val eventChannel = MutableSharedFlow<FlowTarget>()
    val eventFlow = eventChannel.asSharedFlow()
}
