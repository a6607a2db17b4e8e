/*
 * Loads seller info once at creation and keeps only recommended sellers as widget models. They are
 * exposed through a state flow that reads ErrorState until that load completes. Toggling a follow
 * works on each seller's own following-state flow: it sets a loading flag while the repository
 * call runs and flips the followed flag only on success. Logged-out users get a login event
 * through a shared flow instead, and the requested profile is remembered.
 */
package app.dispatch10

import account.IsLoggedIn
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import follow.FollowRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.SellerRecoNavigator
import sellerinfo.SellerRepository
import tracking.SellerRecoTracker

class SellerWidgetViewModel(
    val savedStateHandle: SavedStateHandle,
    val sellerRepository: SellerRepository,
    val navigator: SellerRecoNavigator,
    val followRepository: FollowRepository,
    val tracker: SellerRecoTracker,
    val isUserLoggedIn: IsLoggedIn
) : ViewModel() {

    /**
     * Starts as ErrorState and becomes SuccessState only after the init load finishes.
     */
    val state = MutableStateFlow<SellerWidgetState>(ErrorState)
    val stateFlow = state.asStateFlow()

    /**
     * With no replay or buffer, emit waits for active collectors, and events sent with none
     * subscribed are lost.
     */
    val eventChannel = MutableSharedFlow<SellerRecoContract.Event>()
    val eventReceiver = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            val sellersInfo = sellerRepository.retrieveSellerInfo()
            state.update {
                SuccessState(
                    sellersInfo = sellersInfo
                        .orEmpty()
                        .filter { it.isSellerReco }
                        .map { it.toSellerWidgetModel() }
                )
            }
        }
    }

    /**
     * Set only on the logged-out path of toggleFollow. Nothing in this class clears it.
     */
    var pendingProfileId: String? = null

    fun toggleFollow(profileId: String) {
        if (isUserLoggedIn.get()) {
            val currentState = stateFlow.value
            // Calling before the initial load has finished throws IllegalArgumentException.
            require(currentState is SuccessState) {
                "Required value was ${currentState?.let { it::class.simpleName } ?: "null"} instead of ${SuccessState::class.simpleName}"
            }
            val stateModels = currentState.sellersInfo
            // first throws NoSuchElementException if no loaded seller has this id.
            val sellerModel = stateModels.first { it.id == profileId }
            val followingState = sellerModel.followingState
            if (followingState.value.isFollowed) {
                tracker.trackEvent("reco-seller_widget-follow_off", "follow_off")
            } else {
                tracker.trackEvent("reco-seller_widget-follow_on", "follow_on")
            }
            // Loading is marked synchronously, before the request is launched.
            followingState.update { it.copy(isLoading = true) }

            viewModelScope.launch {
                try {
                    // Passes the followed flag as it was before the toggle, since the flag is
                    // flipped only after this call succeeds.
                    followRepository.toggleFollow(profileId, followingState.value.isFollowed)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // On failure only the loading flag is cleared, and the followed state stays
                    // unchanged.
                    followingState.update { it.copy(isLoading = false) }
                    return@launch
                }
                followingState.update {
                    it.copy(
                        isFollowed = !it.isFollowed,
                        isLoading = false,
                    )
                }
            }
        } else {
            // Remember the seller so the follow can be resumed after logging in
            pendingProfileId = profileId
            viewModelScope.launch {
                eventChannel.emit(SellerRecoContract.Event.LoginToFollow)
            }
        }
    }
}
