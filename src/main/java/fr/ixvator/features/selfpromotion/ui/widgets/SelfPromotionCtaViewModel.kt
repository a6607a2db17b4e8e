/*
 * Handles a call-to-action click on a self-promotion banner. It records the click with the banner
 * tracker, then in a coroutine turns the link into an in-app deeplink event or a web fallback
 * event and publishes it. After publishing, it sends a content-action tracking request for the
 * banner. Observers read navigationEvents and call consumeEvent once they have handled an event.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.deeplink.DeepLinkFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.TrackContentActionUseCase
import fr.ixvator.features.selfpromotion.mapper.extensions.ContentAction
import fr.ixvator.features.selfpromotion.mapper.extensions.toTrackContentActionRequests
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.deeplinkcore.DeepLink
import com.fenlelia.features.zalvavo.model.BannerId
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
@HiltViewModel
class SelfPromotionCtaViewModel @Inject constructor(
    private val trackContentActionUseCase: TrackContentActionUseCase,
    private val tracker: SelfPromotionBannerTracker,
    private val deepLinkFactory: DeepLinkFactory
) : ViewModel() {
    /**
     * consumeEvent resets this to null after it is read.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    fun onCtaClicked(linkTo: String, bannerId: BannerId) {
        tracker.trackClick(bannerId)
        viewModelScope.launch {
            // Fall back to opening the link on the web when no in-app deeplink matches it
            (deepLinkFactory
                .createOrNull(Uri.parse(linkTo))?.let { deeplink -> NavigationEvent.NavigateToDeeplink(deeplink) }
                ?: run { NavigationEvent.NavigateToWebDeeplink(linkTo) })
                .also { _navigationEvents.value = it }

            // The navigation event is set before this call, so navigation does not wait for the
            // tracking request.
            bannerId.toTrackContentActionRequests(actionClick).let {
                trackContentActionUseCase(it)
            }
        }
    }

    /**
     * Returns the current event, or null if there is none, then clears it; also runs after the
     * read, so the event is returned before it is cleared.
     */
    fun consumeEvent() = navigationEvents.value
        .also { _navigationEvents.value = null }

    /**
     * One event carries a parsed DeepLink for in-app routing, and the other carries the raw link
     * string to open on the web.
     */
    sealed class NavigationEvent {
        data class NavigateToDeeplink(val deepLink: DeepLink) : NavigationEvent()
        data class NavigateToWebDeeplink(val linkTo: String) : NavigationEvent()
    }

    private companion object {

        private val actionClick = ContentAction.CLICK
    }
}
