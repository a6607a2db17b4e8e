/*
 * Handles closing a self-promotion banner. A close click is tracked and then passed to the close
 * use case as a CLOSE action request. The view is not told to close directly from the click: the
 * view model collects the use case's closedBanner stream from construction onward and turns each
 * emitted item into a CloseBanner navigation event. Both coroutines run in viewModelScope, so they
 * are cancelled when the view model is cleared.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.CloseBannerUseCase
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.selfpromotion.mapper.extensions.ContentAction
import fr.ixvator.features.selfpromotion.mapper.extensions.toTrackContentActionRequests
import fr.ixvator.features.selfpromotion.tracker.SelfPromotionBannerTracker
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import com.fenlelia.features.zalvavo.model.BannerId
import javax.inject.Inject
import kotlinx.coroutines.launch

@OpenForTesting
@HiltViewModel
class SelfPromotionCloseViewModel @Inject constructor(
    private val closeBannerUseCase: CloseBannerUseCase,
    private val tracker: SelfPromotionBannerTracker
) : ViewModel() {

    /**
     * Only this class writes events; observers see the read-only LiveData below.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    init {
        // Collection starts here rather than in onCloseClicked, so every closed banner the use
        // case emits while this view model lives becomes an event, including ones not triggered
        // through this view model.
        observeCloseEvent()
    }

    fun onCloseClicked(selfPromotionBannerId: BannerId, bannerType: BannerType) {
        // Tracking and the use case call share one coroutine, so the close is always tracked
        // before the request is sent.
        viewModelScope.launch {
            tracker.trackClose(selfPromotionBannerId)
            closeBannerUseCase.invoke(
                request = selfPromotionBannerId.toTrackContentActionRequests(actionClose),
                bannerType = bannerType
            )
        }
    }

    private fun observeCloseEvent() {
        viewModelScope.launch {
            closeBannerUseCase.closedBanner.collect {
                // viewModelScope runs on the main dispatcher, so setting value here happens on the
                // main thread as LiveData requires.
                _navigationEvents.value = NavigationEvent.CloseBanner(
                    campaignId = it.campaignId,
                    bannerType = it.bannerType
                )
            }
        }
    }

    sealed class NavigationEvent {
        data class CloseBanner(
            val campaignId: String,
            val bannerType: BannerType
        ) : NavigationEvent()
    }

    companion object {
        private val actionClose = ContentAction.CLOSE
    }
}
