/*
 * Holds the fragment's saved state and a shared flow carrying agreement error events.
 */
package app.lanbevan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class DaltaDorErrorViewModel(
    val handle: SavedStateHandle
) : ViewModel() {
    /**
     * No replay, so an event emitted while nothing collects is lost.
     */
    val eventChannel = MutableSharedFlow<AgreementState>()
}
