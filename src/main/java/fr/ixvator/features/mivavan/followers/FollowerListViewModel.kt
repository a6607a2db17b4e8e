package fr.ixvator.features.mivavan.followers

import ads.DalroTixRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatch.Dispatcher
import fr.ixvator.features.mivavan.models.FollowedSellerUiModel
import interaction.FollowerEvent
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mapper.toFollowedSellerUiModel
import repository.FollowerRepository
import fr.ixvator.usecases.user.GetUserUseCase

/**
 * View model to handle the follower list.
 *
 * @param savedStateHandle holds the current page state.
 * @param getUser request to the user module to get the current user.
 * @param followerRepository repository to get followers.
 */
@HiltViewModel
class FollowerListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getUser: GetUserUseCase,
    private val followerRepository: FollowerRepository,
    private val tracker: DalroTixRepository,
    private val dispatcher: Dispatcher
) : ViewModel() {

    /**
     * Without replay, an event emitted while nothing collects waits for a subscriber, suspending
     * its coroutine.
     */
    private val _events = MutableSharedFlow<FollowerEvent>()

    val events = _events.asSharedFlow()

    init {
        // Loading is set before the fetch, overwriting any restored state, so the first page is
        // always fetched again.
        savedStateHandle[PageStateKey] = FollowerPageState.Loading
        viewModelScope.launch {
            val userId = getUser().id
            // With no current user id the followers cannot be requested, so the page shows the
            // error state.
            if (userId == null) {
                savedStateHandle[PageStateKey] = FollowerPageState.Error
                return@launch
            }
            followerRepository.getFollowers(offset = 0, limit = LIMIT_SIZE_FETCH, userId)
                .fold(
                    onSuccess = { followersPage ->
                        val pageState = if (followersPage.isEmpty()) {
                            FollowerPageState.NoFollowers
                        } else {
                            val followerUiModels = followersPage.map { follower ->
                                follower.toFollowedSellerUiModel()
                            }.toImmutableList()
                            // A page shorter than LIMIT_SIZE_FETCH ends the list, e.g. 13 of 20
                            // sets reachEnd; a full page of 20 leaves it false even if nothing
                            // follows.
                            val reachEnd = followersPage.size < LIMIT_SIZE_FETCH

                            FollowerPageState.DisplayFollowerList(followerUiModels, reachEnd, isLoadingNext = false)
                        }
                        savedStateHandle[PageStateKey] = pageState
                    },
                    onFailure = {
                        savedStateHandle[PageStateKey] = FollowerPageState.Error
                    }
                )
        }
    }

    fun sendEvent(event: FollowerEvent) {
        viewModelScope.launch {
            // Reaching the last item is handled here to load more; every other event goes to
            // collectors of events.
            when (event) {
                is FollowerEvent.IsLastViewableItem -> onIsLastViewableItem()
                else -> _events.emit(event)
            }
        }
    }

    /**
     * Compute the next page of content, by listing the following data from
     * the displayed list and get it from the repository.
     * If there are no more followers, this function may do nothing.
     */
    private fun onIsLastViewableItem() {
        val displayedList = savedStateHandle.get<FollowerPageState>(PageStateKey)
        if (displayedList is FollowerPageState.DisplayFollowerList) {
            // When reachEnd is true, a next page is already loading, or the state is Loading,
            // NoFollowers or Error, reaching the last item fetches nothing.
            if (!displayedList.reachEnd && !displayedList.isLoadingNext) {
                // The list is flagged loading before the fetch starts, so the UI can show progress
                // while the current followers stay visible.
                savedStateHandle[PageStateKey] = displayedList.copy(isLoadingNext = true)
                loadNextPage(displayedList)
            }
        }
    }

    /**
     * Fetches the page following the displayed list and appends it to the list.
     */
    private fun loadNextPage(displayedList: FollowerPageState.DisplayFollowerList) {
        viewModelScope.launch {
            val followers = displayedList.followers
            val userId = getUser().id
            if (userId == null) {
                savedStateHandle[PageStateKey] = FollowerPageState.Error
                return@launch
            }
            // The offset is the number of followers already shown, e.g. after 40 items the request
            // asks for 20 starting at 40.
            followerRepository.getFollowers(followers.size, LIMIT_SIZE_FETCH, userId)
                .fold(
                    onSuccess = { followersPage ->
                        val followerUiModels = followersPage.map { follower ->
                            follower.toFollowedSellerUiModel()
                        }

                        val mergedList = followers.plus(followerUiModels).toImmutableList()
                        val reachEnd = followersPage.size < LIMIT_SIZE_FETCH
                        savedStateHandle[PageStateKey] = FollowerPageState
                            .DisplayFollowerList(mergedList, reachEnd, isLoadingNext = false)
                    },
                    onFailure = {
                        savedStateHandle[PageStateKey] = FollowerPageState.Error
                    }
                )
        }
    }

    fun findSeller(sellerId: String): FollowedSellerUiModel? {
        val value = savedStateHandle.getStateFlow<FollowerPageState>(PageStateKey, FollowerPageState.Loading).value
        // The cast throws unless the state is DisplayFollowerList, so this is only meant to be
        // called while a list is shown.
        val uiState = value as FollowerPageState.DisplayFollowerList
        return uiState.followers.firstOrNull { it.sellerId == sellerId }
    }

    companion object {
        private const val PageStateKey = "follower_list:page_state"
        private const val LIMIT_SIZE_FETCH = 20
    }
}
