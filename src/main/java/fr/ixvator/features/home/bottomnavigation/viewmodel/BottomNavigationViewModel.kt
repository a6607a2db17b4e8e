/*
 * Drives the home bottom navigation bar by merging the list of bar items and per-item badge counts
 * into one BottomBarUiState. The state lives in a MediatorLiveData fed by two sources: the item
 * list and the badge state. Badge counts come from three streams, saved searches and the account
 * badge through RxJava and unread messages through a coroutine flow. Each of these writes into one
 * shared map that is republished whole. Clicks, reselection and logout emit one-shot events
 * through _events, and a published logout also resets every badge.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.messaging.unreadmessagescounter.UnreadMessagesCounterUseCase
import fr.ixvator.features.home.R
import fr.ixvator.features.home.bottomnavigation.models.BadgesState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarUiState
import fr.ixvator.features.home.bottomnavigation.models.SnackbarState
import fr.ixvator.features.home.bottomnavigation.usecases.BottomNavigationUseCase
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher
import fr.ixvator.libraries.reactivex.extensions.disposeBy
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.kycusecases.ShowAccountBadgeUseCase
import fr.ixvator.usecases.savedsearch.CountSavedSearchWithNewResultsUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavigationViewModel @Inject constructor(
    private val tracker: BottomNavigationTracker,
    private val logoutEventPublisher: LogoutEventPublisher,
    private val countSavedSearchWithNewResultsUseCase: CountSavedSearchWithNewResultsUseCase,
    private val showAccountBadgeUseCase: ShowAccountBadgeUseCase,
    private val unreadMessagesCounterUseCase: UnreadMessagesCounterUseCase,
    private val bottomNavigationUseCase: BottomNavigationUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Events sent through _events; NavigationEvent carries the clicked item, and Logout and
     * ClearCurrentPage carry no data.
     */
    sealed class Event {
        class NavigationEvent(val bottomBarItem: BottomBarItem) : Event()

        data object Logout : Event()

        data object ClearCurrentPage : Event()
    }

    /**
     * Kept so refreshBadges can cancel the running unread-messages collection before starting a
     * new one; otherwise several collectors would each keep writing the messaging badge.
     */
    private var unreadMessagesCounterJob: Job? = null

    val navigationItems: LiveData<List<BottomBarItem>>
        get() = _navigationItems
    private val _navigationItems = MutableLiveData<List<BottomBarItem>>()

    /**
     * The events that will control the navigation
     */
    val events: LiveData<Event>
        get() = _events
    private val _events = SingleLiveEvent<Event>()

    /**
     * The events that will control the badge display
     */
    val badgesState: LiveData<BadgesState>
        get() = _badgesState
    private val _badgesState = MutableLiveData<BadgesState>()

    /**
     * The Ui State of the bottom bar that will control the bottom bar item display
     */
    val bottomBarUiState: LiveData<BottomBarUiState>
        get() = _bottomBarUiState
    /**
     * Seeded with EMPTY so the value is non-null from the start, which updateBottomBarUiState
     * relies on because it skips the update when the value is null.
     */
    private val _bottomBarUiState = MediatorLiveData<BottomBarUiState>(BottomBarUiState.EMPTY)

    /**
     * Last known count per item, shared by all badge sources; each update republishes the whole
     * map, not just the changed entry.
     */
    private val badgesData = mutableMapOf<BottomBarItem, Int>()
    /**
     * Added to the unread-messages count and read as 0 while it holds no value.
     */
    private val _notificationCount = MutableLiveData<Int>()

    private val disposables = CompositeDisposable()

    /**
     * Starts on HOME; selection highlight compares its class with each row's class.
     */
    private var currentItem: BottomBarItem = BottomBarItem.HOME

    /**
     * The mediator only forwards source values while bottomBarUiState is observed.
     * onNavigationItem rebuilds every row with no badge, so a new item list hides badges until the
     * next badge state arrives.
     */
    init {
        _bottomBarUiState.addSource(navigationItems) {
            onNavigationItem(it)
        }
        _bottomBarUiState.addSource(badgesState) {
            onBadgesState(it)
        }
        _navigationItems.value = bottomNavigationUseCase.getNavigationItems()
        observeSavedSearchCount()
        observeLogOutEvent()
    }

    /**
     * Each row is selected when its class matches currentItem, and every badge is reset to None.
     */
    private fun onNavigationItem(bottomBarActivityItems: List<BottomBarItem>) {
        _bottomBarUiState.value = (_bottomBarUiState.value ?: BottomBarUiState.EMPTY).let { currentBottomBarUiState ->
            currentBottomBarUiState.copy(
                navigationItems = bottomBarActivityItems.map { bottomBarItem ->
                    BottomBarItemUiState(
                        bottomBarItem = bottomBarItem,
                        isSelected = isItemSelected(bottomBarItem),
                        badgeItemState = BottomBarItemBadgeUiState.None
                    )
                }
            )
        }
    }

    /**
     * Only rows already in the state are decorated, so a badge state that arrives before any rows
     * changes nothing visible.
     */
    private fun onBadgesState(badgesState: BadgesState) {
        _bottomBarUiState.value = (_bottomBarUiState.value ?: BottomBarUiState.EMPTY).let { currentBottomBarUiState ->
            val badgeData = when (badgesState) {
                is BadgesState.BadgesData -> badgesState.badgeData
                is BadgesState.Clear -> {
                    // Clear sets a zero for each of these five items, which turns every matching
                    // row's badge into None.
                    listOf(
                        BottomBarItem.HOME,
                        BottomBarItem.BOOKMARKS(),
                        BottomBarItem.DEPOSIT,
                        BottomBarItem.MESSAGING,
                        BottomBarItem.ACCOUNT,
                    ).associateWith { 0 }
                }
            }

            // Rules: ACCOUNT only shows a dot (3 gives Single, 0 gives None). Other items show a
            // number, so 42 gives text "42", and 1500 gives the over-limit string formatted with
            // 999 while count stays 1500. Zero or below gives None.
            val newAdapterBottomNavigationData = badgeData.map { (bottomBarItem, badgeState) ->
                val newItem: BottomBarItemBadgeUiState = if (bottomBarItem == BottomBarItem.ACCOUNT) {
                    if (badgeState > 0) BottomBarItemBadgeUiState.Single else BottomBarItemBadgeUiState.None
                } else {
                    if (badgeState > 0) {
                        // Counts above 999 are shown as an "over limit" label
                        val badgeStringId = if (badgeState > 999) {
                            TextResource.fromStringId(
                                R.string.home_bottom_navigation_badge_count_over_limit,
                                999
                            )
                        } else {
                            TextResource.fromString(
                                badgeState.toString()
                            )
                        }
                        BottomBarItemBadgeUiState.Number(
                            number = badgeStringId,
                            count = badgeState
                        )
                    } else {
                        BottomBarItemBadgeUiState.None
                    }
                }
                // Keyed by Java class, so a BOOKMARKS instance matches the bookmarks row whatever
                // its constructor arguments are. If two entries share a class, toMap keeps the
                // later one.
                bottomBarItem::class.java to newItem
            }.toMap()

            currentBottomBarUiState.copy(
                navigationItems = currentBottomBarUiState.navigationItems.map { bottomBarItemUiState ->
                    val searchItem = newAdapterBottomNavigationData[bottomBarItemUiState.bottomBarItem::class.java]
                    // Rows with no entry in this badge state keep the badge they already had.
                    if (searchItem != null) {
                        bottomBarItemUiState.copy(
                            badgeItemState = searchItem
                        )
                    } else
                        bottomBarItemUiState
                }
            )
        }
    }

    private fun isItemSelected(bottomBarItem: BottomBarItem) =
        currentItem::class.java == bottomBarItem::class.java

    private fun refreshCounter() {
        onNewBadgeData(
            BottomBarItem.MESSAGING,
            _notificationCount.value ?: 0
        )
    }

    /**
     * Failed results are filtered out, so an error leaves the last messaging badge in place. The
     * job is tied to viewModelScope and ends when the ViewModel is cleared.
     */
    private fun observeUnreadMessagesCounter() {
        unreadMessagesCounterJob = unreadMessagesCounterUseCase()
            .filterIsInstance<ResultOf.Success<Int>>()
            .onEach { unreadCountResponse ->
                onNewBadgeData(
                    BottomBarItem.MESSAGING,
                    (_notificationCount.value ?: 0) + unreadCountResponse.value
                )
            }.launchIn(viewModelScope)
    }

    /**
     * Triggered when a bottom navigation item is selected.
     * @param bottomBarItem Selected item.
     */
    fun onItemClicked(bottomBarItem: BottomBarItem) {
        // The event is emitted and currentItem updated before the use case is asked. The highlight
        // is refreshed only when handleBottomBarItemSelected returns true; otherwise rows keep
        // their old selection until the next full rebuild.
        _events.value = Event.NavigationEvent(bottomBarItem)
        currentItem = bottomBarItem
        trackItemClicked(bottomBarItem)

        if (bottomNavigationUseCase.handleBottomBarItemSelected(bottomBarItem)) {
            updateBottomBarUiState { currentBottomBarUiState ->
                currentBottomBarUiState.copy(
                    navigationItems = currentBottomBarUiState.navigationItems.map { bottomBarItemUiState ->
                        bottomBarItemUiState.copy(
                            isSelected = isItemSelected(bottomBarItemUiState.bottomBarItem)
                        )
                    }
                )
            }
        }
    }

    /**
     * Show the snackbar with a custom message.
     */
    fun showSnackbar(@StringRes messageStringId: Int) {
        // The message stays in the state until onSnackbarDismiss resets it to None.
        updateBottomBarUiState { currentBottomBarUiState ->
            currentBottomBarUiState.copy(
                snackbarState = SnackbarState.SnackbarMessage(messageStringId)
            )
        }
    }

    fun onSnackbarDismiss() {
        updateBottomBarUiState { currentBottomBarUiState ->
            currentBottomBarUiState.copy(
                snackbarState = SnackbarState.None
            )
        }
    }

    private fun updateBottomBarUiState(
        updateBlock: (BottomBarUiState) -> BottomBarUiState
    ) {
        // updateBlock receives the current state and returns its replacement; nothing is applied
        // while the value is null.
        _bottomBarUiState.value = _bottomBarUiState.value?.let(updateBlock)
    }

    private fun trackItemClicked(bottomBarItem: BottomBarItem) {
        when (bottomBarItem) {
            // BOOKMARKS is matched with is because it is created per instance; the other items are
            // compared as single values.
            BottomBarItem.HOME -> tracker.onSearchClicked()
            is BottomBarItem.BOOKMARKS -> tracker.onBookmarksClicked()
            BottomBarItem.DEPOSIT -> tracker.onDepositClicked()
            BottomBarItem.MESSAGING -> tracker.onMessagingClicked()
            BottomBarItem.ACCOUNT -> tracker.onAccountClicked()
        }
    }

    /**
     * When a bottom navigation item is reselected.
     */
    fun onReselectItem() {
        // Sends no navigation event and leaves currentItem unchanged; the tracker receives the
        // item still selected.
        _events.value = Event.ClearCurrentPage
        tracker.onResetClicked(currentItem)
    }

    fun refreshBadges() {
        retrieveShowAccountBadge()
        // Cancel first so the new collection is the only one feeding the messaging badge.
        unreadMessagesCounterJob?.cancel()
        observeUnreadMessagesCounter()
    }

    /**
     * Triggered when logging out.
     */
    fun onLogOut() {
        // The map is emptied first so badges that arrive later do not bring back values from
        // before logout.
        badgesData.clear()
        // requireNotNull throws if the item list was never set; init sets it before any logout can
        // be observed.
        _badgesState.value = BadgesState.Clear(
            requireNotNull(_navigationItems.value)
        )
        _events.value = Event.Logout
    }

    /**
     * When a bottom navigation item has overflow
     * @param label Label that overflows.
     * @param fontScale Text scaling factor.
     * @param density Dpi conversion factor.
     */
    fun onLabelOverflow(label: String, fontScale: Float, density: Float) {
        // Sends the overflowing label, font scale and density as one analytics event to help study
        // truncated labels.
        val data = bundleOf(
            "label" to label,
            "fontScale" to fontScale,
            "density" to density
        )
        analyticsManager.logEvent(
            name = "bottom_navigation_label_overflow",
            params = data
        )
    }

    /**
     * Update the saved search badge
     */
    private fun observeSavedSearchCount() {
        // Trigger the computation of the saved search counter
        countSavedSearchWithNewResultsUseCase.trigger()
            .subscribe(::doNothing, ::doNothing)
            .disposeBy(disposables)

        // Listen to the counter and error on the CountSavedSearchWithNewResultsUseCase and set the value to the badge
        countSavedSearchWithNewResultsUseCase.counterObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onNewBadgeData(BottomBarItem.BOOKMARKS(), it) },
                { onNewBadgeData(BottomBarItem.BOOKMARKS(), 0) }
            ).disposeBy(disposables)
    }

    /**
     * Setting the badge show differently depending its success/error result
     */
    @VisibleForTesting
    internal fun retrieveShowAccountBadge() {
        // Re-queried on every refreshBadges call; true maps to 1 and false to 0, which
        // onBadgesState turns into Single or None for ACCOUNT.
        showAccountBadgeUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onNewBadgeData(
                        BottomBarItem.ACCOUNT,
                        if (it) 1 else 0
                    )
                },
                { error ->
                    // Force the account badge to be hidden in case of an error
                    val priority = Logger.Priority.ERROR
                    // The error is logged only when the logger accepts ERROR priority; the badge
                    // is hidden in either case.
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), error.asLog())
                    }
                    onNewBadgeData(BottomBarItem.ACCOUNT, 0)
                }
            ).disposeBy(disposables)
    }

    /**
     * Set the new value of LiveData for the provided badge id.
     * @param item badge id.
     * @param newData badge value.
     */
    private fun onNewBadgeData(item: BottomBarItem, newData: Int) {
        // Example: with bookmarks at 3 and account at 1, a messaging update to 5 emits a state
        // holding all three entries.
        badgesData[item] = newData
        _badgesState.value = BadgesState.BadgesData(badgesData)
    }

    private fun observeLogOutEvent() {
        viewModelScope.launch {
            // Every logout event published during the ViewModel's lifetime runs onLogOut, and
            // collection stops when viewModelScope is cancelled.
            logoutEventPublisher.logoutEvent.collectLatest {
                onLogOut()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the RxJava subscriptions; coroutine work ends with viewModelScope.
        disposables.clear()
    }
}
