package sysalin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tracking.AmvTracker

/**
 * ViewModel for the AMV feature screen.
 *
 * Exposes one-shot events collected by [AdViewAmvScreen].
 */
@HiltViewModel
class AmvViewModel @Inject constructor(
    private val tracker: AmvTracker,
) : ViewModel() {

    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped, and emit
     * suspends until the collector has taken it.
     */
    private val _events = MutableSharedFlow<String>()
    /**
     * Read-only view so only this ViewModel can emit events.
     */
    val events: SharedFlow<String> = _events.asSharedFlow()
}
