/*
 * Holds the banner state as a read-only StateFlow backed by a mutable flow. The package-level
 * loadBanner and expirePlaceHolder functions write that flow directly, using the dependencies this
 * class exposes. On creation it subscribes to logout events for the life of viewModelScope and
 * resets the banner on each one. trackBannerView sends a promotion event, then a READ
 * content-tracking event tagged with the current user.
 */
package com.fenlelia.features.zalvavo.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.features.zalvavo.model.BannerId
import content.ContentTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.style.ElementInteraction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logout.LogoutEventPublisher
import app.ui.compose15.ContentMapper
import placeholder.ExpireActivePlaceHolderUseCase
import placeholder.PlaceHolderRepository
import app.fendaria.PlaceHolderConfigUseCase
import tracking.MarketingZalvavoTracker
import fr.ixvator.usecases.user.GetUserUseCase

@HiltViewModel
class ZalvaVoViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val logoutEventPublisher: LogoutEventPublisher,
    val placeHolderRequestUseCase: PlaceHolderConfigUseCase,
    val placeHolderRepository: PlaceHolderRepository,
    private val tracker: MarketingZalvavoTracker,
    val expireActivePlaceHolderUseCase: ExpireActivePlaceHolderUseCase,
    private val contentTracker: ContentTracker,
    private val getUser: GetUserUseCase,
) : ViewModel() {

    /**
     * Internal and mutable so the functions elsewhere in this package can set it; starts at Init.
     */
    internal val _uiState: MutableStateFlow<BannerState> = MutableStateFlow(value = BannerState.Init)
    val uiState: StateFlow<BannerState> = _uiState

    init {
        viewModelScope.launch {
            // collectLatest cancels an expiry still in progress when a newer logout event arrives.
            logoutEventPublisher.flow.collectLatest {
                expirePlaceHolder(viewModel = this@ZalvaVoViewModel)
            }
        }
    }

    internal suspend fun trackBannerView(bannerId: BannerId) {
        tracker.trackPromotion(bannerId = bannerId)
        // getUser is invoked as a function; a null userId is sent as an empty string.
        val currentUser = getUser()
        contentTracker.trackContent(
            trackContentRequest = ContentMapper.toTrackContentRequest(
                bannerId = bannerId,
                trackAction = TRACK_ACTION,
                userId = currentUser.account.userId.orEmpty()
            )
        )
    }

    companion object {
        private val TRACK_ACTION = ElementInteraction.READ
    }
}
