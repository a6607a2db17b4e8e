/*
 * Keeps its campaign arguments and collaborators private, exposing only a flow over a private
 * event channel and a shared click interaction constant for campaign banners.
 */
package app.common

import androidx.lifecycle.ViewModel
import app.background.BannerTracker
import app.room.tracker.CampaignArgs
import app.ui.style.ElementInteraction
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CampaignBannerViewModel(
    private val args: CampaignArgs,
    private val tracker: BannerTracker,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val newBannerUseCase: NewBannerUseCase,
    private val getUser: GetUserUseCase,
) : ViewModel() {

    private val eventsChannel = Channel<Any>()
    val events = eventsChannel.receiveAsFlow()

    /**
     * This sits in the companion so callers can refer to the click interaction without holding a
     * view model instance.
     */
    companion object {
        val clickAction = ElementInteraction.CLICK
    }
}
