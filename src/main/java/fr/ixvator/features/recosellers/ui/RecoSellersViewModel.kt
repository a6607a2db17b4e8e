/*
 * Backs a recommended-sellers list: on creation it reads a user id from saved state, loads
 * recommendations and publishes the outcome as a ViewState, while user actions emit one-shot
 * Events and change each seller's following state. A follow attempt by a logged-out user stores
 * the profile id in idToFollow and emits Authent, and onRecheckFollowProfile replays it after
 * login. onClickFollow can only run once the view state is Success.
 */
package fr.ixvator.features.recosellers.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.followprofile.FollowProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.recosellers.RecoSellersTracker
import fr.ixvator.features.recosellers.models.SellerRecoInfoModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.getrecosellersusecase.GetRecoSellersUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class RecoSellersViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getRecoSellersUseCase: GetRecoSellersUseCase,
    private val followProfileUseCase: FollowProfileUseCase,
    private val getOnlineStoreUseCase: GetOnlineStoreUseCase,
    private val tracker: RecoSellersTracker,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>
) : ViewModel() {

    // Profile to follow once the user has logged in
    @VisibleForTesting
    internal var idToFollow: String? = null

    private val _viewState = MutableStateFlow<ViewState>(ViewState.NoData)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<Event>()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    init {
        viewModelScope.launch {
            // A missing "userId" argument gives Error without calling the use case.
            val userId = handle.get<String>("userId")
            if (userId == null) {
                _viewState.update { ViewState.Error }
                return@launch
            }
            getRecoSellersUseCase(userId)
                .onSuccess { list ->
                    _viewState.update {
                        when {
                            // An empty result shows NoData and the display tag is not sent; any
                            // non-empty list is tracked and shown.
                            list.isEmpty() -> ViewState.NoData
                            else -> {
                                tracker.tagOnDisplay()
                                ViewState.Success(list.toModel())
                            }
                        }
                    }
                }
                .onFailure { _viewState.update { ViewState.Error } }
        }
    }

    /**
     * Replaces whatever state is current, including a loaded list.
     */
    fun onClickCross() {
        tracker.tagOnClickCross()
        viewModelScope.launch {
            _viewState.update { ViewState.NotNeeded }
        }
    }

    fun onClickProfile(userId: String, isPro: Boolean) {
        tracker.tagOnClickShowProfile()
        viewModelScope.launch {
            // Private profiles navigate at once, while pro profiles first need their online store,
            // and a lookup failure becomes Pro.Error.
            if (!isPro) {
                _event.emit(Event.Profile.Part(userId))
                return@launch
            }

            getOnlineStoreUseCase(userId)
                .onSuccess { _event.emit(Event.Profile.Pro.Success(it)) }
                .onFailure { _event.emit(Event.Profile.Pro.Error) }
        }
    }

    /**
     * Meant to be called after login: the pending id is followed once and then cleared.
     */
    fun onRecheckFollowProfile() {
        idToFollow?.let {
            onClickFollow(it)
            idToFollow = null
        }
    }

    fun onClickFollow(profileId: String) {
        if (isUserLoggedIn.get()) {
            val state = viewState.value
            // Throws IllegalArgumentException unless the list is loaded, and the first call below
            // throws NoSuchElementException if profileId is not in it.
            require(state is ViewState.Success) {
                "Required value was ${state::class.qualifiedName} instead of ${ViewState.Success::class.qualifiedName}"
            }
            val list = state.sellersInfo
            val sellerReco = list.first { it.id == profileId }

            // Tags use the state before the toggle, so a followed seller is tagged as follow-off.
            when (sellerReco.followingState.value.isFollowed) {
                true -> tracker.tagOnClickFollowOff()
                false -> tracker.tagOnClickFollowOn()
            }

            // The loading flag is set synchronously, and the isFollowed read in the coroutine
            // still matches the one used for tagging, because this copy changes only isLoading.
            sellerReco.followingState.update { it.copy(isLoading = true) }
            viewModelScope.launch {
                when (sellerReco.followingState.value.isFollowed) {
                    true -> followProfileUseCase.unfollowProfile(profileId)
                    false -> followProfileUseCase.followProfile(profileId)
                }
                    .onSuccess { result ->
                        sellerReco.followingState.update {
                            // Only a result that leaves the seller followed emits
                            // Following.Success, so a successful unfollow emits nothing.
                            if (result.isFollowed) {
                                _event.emit(Event.Following.Success)
                            }
                            it.copy(isLoading = false, isFollowed = result.isFollowed)
                        }
                    }
                    .onFailure { error ->
                        sellerReco.followingState.update {
                            // A failure keeps the previous isFollowed value and only ends loading.
                            _event.emit(Event.Following.Error)
                            it.copy(isLoading = false)
                        }
                    }
            }
        } else {
            // Only the latest logged-out request is remembered, and an earlier one is overwritten.
            idToFollow = profileId
            viewModelScope.launch {
                _event.emit(Event.Authent)
            }
        }
    }

    sealed interface Event {

        object Authent : Event

        sealed interface Profile : Event {
            data class Part(val sellerId: String) : Profile
            sealed interface Pro : Profile {
                data class Success(val onlineStore: OnlineStore) : Pro
                object Error : Pro
            }
        }

        sealed interface Following : Event {
            object Error : Following
            object Success : Following
        }
    }

    sealed class ViewState {
        object NoData : ViewState()
        object NotNeeded : ViewState()
        object Error : ViewState()
        /**
         * The only state onClickFollow accepts. Each model carries its own following state, which
         * is updated in place without a new ViewState.
         */
        data class Success(val sellersInfo: List<SellerRecoInfoModel>) : ViewState()
    }

    /**
     * isLoading is true while a follow or unfollow call is in flight.
     */
    data class FollowingState(
        val isFollowed: Boolean,
        val isLoading: Boolean
    )
}
