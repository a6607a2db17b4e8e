/*
 * Keeps the banner's saved arguments, close use case, tracker and user lookup public so actions
 * can reach them, and exposes events from a private channel as a flow.
 */
package app.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.zalvavo.state.CloseBannerUseCase
import app.background.BannerTracker
import app.ui.style.ElementInteraction
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BannerViewModel(
    val savedStateHandle: SavedStateHandle,
    val closeBannerUseCase: CloseBannerUseCase,
    val tracker: BannerTracker,
    val getUser: GetUserUseCase
) : ViewModel() {

    private val events = Channel<Any>()
    val eventsFlow = events.receiveAsFlow()

    /**
     * The display is tracked once per view model instance, in viewModelScope, so it is cancelled
     * when the model is cleared.
     */
    init {
        viewModelScope.launch {
            tracker.trackDisplay()
        }
    }

    companion object {
        val clickAction = ElementInteraction.CLICK
        val closeAction = ElementInteraction.CLOSE
    }
}
