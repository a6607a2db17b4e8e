/*
 * Holds the bottom bar's state by merging items, badge counts and a snackbar message into one UI
 * state for the view, while one-shot indicator events go out through a single-event stream. The
 * init block starts four flows in the view model scope: logout events rerun a session call, two
 * counters feed the ACCOUNT and MESSAGING badges, and a session flag is kept as a pending
 * indicator for the bookmarks item. Selecting an item consumes that pending flag, saves the
 * current item and may clear the snackbar.
 */
package app.home.bottombar

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads12.TypedHolder
import app.auth.Dispatcher
import app.bottombar.state.BottomBarUiState
import app.bottombar.state.SnackbarMessage
import app.bottombar.state.Status2
import app.flow.emit.LogoutController
import app.livedata.SingleEventLiveData
import app.messaging.unread.UnreadMessagesViewModel
import fr.ixvator.common.android.StringIdTextResource
import bottombar.BottomBarState2
import fr.ixvator.features.home.bottomnavigation.models.BadgesState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.tracking.analytics.FirebaseEventTracker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BottomBarViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: FirebaseEventTracker,
    logoutEventPublisher: LogoutController,
    profilePreference: TypedHolder,
    private val bottomBarState: BottomBarState2,
    unreadMessagesCounterUseCase: UnreadMessagesViewModel,
    private val userSession: Dispatcher
) : ViewModel() {

    private val _events = SingleEventLiveData<BottomBarBase>()

    private val _badgesState = MutableLiveData<BadgesState>()
    /**
     * Latest count per badge item; each update republishes the whole map, so a change from one
     * counter keeps the other counter's last value.
     */
    private val badgeCounts = mutableMapOf<BottomBarItem, Int>()

    private val _navigationLiveData = MutableLiveData<List<BottomBarItem>>()

    /**
     * Starts from DEFAULT so the copy calls below have a state to copy; as a MediatorLiveData it
     * only pulls from its sources while it has an active observer.
     */
    private val _stateLiveData = MediatorLiveData(BottomBarUiState.DEFAULT).apply {
        addSource(_badgesState, ::onBadgesState)
        addSource(_navigationLiveData, ::onNavigationItem)
    }

    /**
     * Kept in the SavedStateHandle, so the selected item survives process recreation.
     */
    var currentItem: BottomBarItem? by savedStateHandle.nonNullableProperty(KEY_CURRENT_ITEM) { null }
    /**
     * Indicator flags waiting for their item to be selected; an item with no entry counts as
     * false.
     */
    private val pendingIndicators = mutableMapOf<BottomBarItem, Boolean>()

    val items = listOf(
        BottomBarItem.HOME,
        BottomBarItem.BOOKMARKS(),
        BottomBarItem.DEPOSIT,
        BottomBarItem.MESSAGING,
        BottomBarItem.ACCOUNT
    )

    val eventFlow: LiveData<BottomBarBase> = _events
    val stateLiveData: LiveData<BottomBarUiState> = _stateLiveData
    val navigationLiveData: LiveData<List<BottomBarItem>> = _navigationLiveData

    private fun updateBadgeCount(badgeItem: BottomBarItem, count: Int) {
        badgeCounts[badgeItem] = count
        _badgesState.value = BadgesState(badgeCounts)
    }

    private fun onBadgesState(badgesState: BadgesState) {
        _stateLiveData.value = _stateLiveData.value?.copy(badgesState = badgesState)
    }

    private fun onNavigationItem(items: List<BottomBarItem>) {
        _stateLiveData.value = _stateLiveData.value?.copy(items = items)
    }

    fun updateStyle(text: StringIdTextResource, style: Status2) {
        _stateLiveData.value = _stateLiveData.value?.copy(
            snackbarState = SnackbarMessage(
                text = text,
                style = style
            )
        )
    }

    init {
        _navigationLiveData.value = bottomBarState.items
        logoutEventPublisher.logoutEvents
            .filterNotNull()
            .onEach {
                // coroutineScope waits for the launched call, so the next logout event is handled
                // only after this call returns.
                coroutineScope {
                    launch { userSession.runSavedSearchUseCase() }
                }
            }
            .launchIn(viewModelScope)
        profilePreference.value
            .onEach { count -> updateBadgeCount(BottomBarItem.ACCOUNT, count) }
            .launchIn(viewModelScope)
        userSession.extra
            .onEach { showIndicator ->
                pendingIndicators[items.first { it is BottomBarItem.BOOKMARKS }] = showIndicator
            }
            // Runs the saved search refresh once collection starts
            .onStart { userSession.runSavedSearchUseCase() }
            .launchIn(viewModelScope)
        unreadMessagesCounterUseCase.unreadCountFlow
            .filterNotNull()
            .onEach { count -> updateBadgeCount(BottomBarItem.MESSAGING, count) }
            .launchIn(viewModelScope)
    }

    fun onItemSelected(bottomBarItem: BottomBarItem) {

        // Consume-once, for example: if the session flag set BOOKMARKS to true, the first
        // selection emits showIndicator = true and resets the entry to false, so later selections
        // emit false until the flag is set again.
        val showIndicator = pendingIndicators[bottomBarItem] ?: false
        _events.value = BottomBarIndicatorUpdate(
            bottomBarItem = bottomBarItem,
            showIndicator = showIndicator
        )
        pendingIndicators[bottomBarItem] = false

        currentItem = bottomBarItem
        // HOME always clears the snackbar, DEPOSIT never does, and the other three items follow
        // the config value.
        val eventTrackingState = when (bottomBarItem) {
            is BottomBarItem.HOME -> true
            is BottomBarItem.DEPOSIT -> false
            is BottomBarItem.BOOKMARKS,
            is BottomBarItem.MESSAGING,
            is BottomBarItem.ACCOUNT -> bottomBarState.config.get()
        }
        if (eventTrackingState) {
            _stateLiveData.value = _stateLiveData.value?.let { state ->
                state.copy(snackbarState = null)
            }
        }
    }

    companion object {
        private const val KEY_CURRENT_ITEM = "key_current_item"
    }
}
