/*
 * Renders the messaging inbox and sends its one-off events to navigation and callbacks. It
 * collects the InboxViewModel flows as Compose state and, on first composition, starts refreshes
 * and observers. A remote-config flag picks the layout: a tab bar over a two-page pager holding
 * the inbox and the notification center, or the inbox alone. In the tabbed layout, two effects
 * keep the view model's selected tab and the pager's current page in step in both directions.
 */
package fr.ixvator.features.messaginginbox.ui.components

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.features.messaginginbox.InboxViewModel
import fr.ixvator.features.messaginginbox.models.InboxEvent
import fr.ixvator.features.messaginginbox.models.InboxTab
import fr.ixvator.features.messaginginbox.navigation.InboxNavigation

/**
 * Must match the number of pages the HorizontalPager below draws, which handles page 0 and page 1.
 */
const val PAGES_COUNT: Int = 2

@OptIn(ExperimentalPermissionsApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun InboxScreen(
    viewModel: InboxViewModel,
    windowSizeClass: WindowSizeClass,
    inboxNavigation: InboxNavigation,
    isShowingListAndDetail: Boolean,
    onOpenConversation: (String) -> Unit,
    onOpenConversationDeleted: () -> Unit,
    notificationCenter: @Composable () -> Unit = { },
) {
    // The page count is a lambda so the pager reads it lazily; it always returns PAGES_COUNT, and
    // the first page is the inbox.
    val pagerState = rememberPagerState(initialPage = 0) {
        PAGES_COUNT
    }
    // Each collectAsState recomposes the screen when its view model flow emits, so the values
    // below always show the latest state.
    val inboxState by viewModel.inboxState.collectAsState()
    val inboxTabState by viewModel.inboxTabState.collectAsState()
    val shouldTracePerformance by viewModel.shouldTracePerformance.collectAsState()
    val conversationListState by viewModel.conversationListState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions get no
    // permission state and the null is handled by the safe calls below.
    val notificationsPermissionState = if (Build.VERSION.SDK_INT >= 33) {
        rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }

    // The launcher only shows the system permission dialog; whatever the user answers is dropped.
    val notificationPermissionResultLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The permission result is not used here
    }

    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition. It refreshes if needed and checks notification opt-in, then starts observing
    // events.
    LaunchedEffect(Unit) {
        viewModel.refreshIfNeeded()
        viewModel.checkNotificationsOptIn()
        // Each InboxEvent maps to exactly one navigation action or callback.
        viewModel.inboxEvent.observeNotNull(lifecycleOwner) { inboxEvent ->
            when (inboxEvent) {
                is InboxEvent.OpenConversation -> {
                    onOpenConversation(inboxEvent.conversationUiModel.id)
                }
                InboxEvent.OpenMessagingActivation -> {
                    // Once messaging activation is shown and its callback fires, the inbox
                    // refreshes to pick up the new state.
                    inboxNavigation.showMessagingActivation(lifecycleOwner) {
                        viewModel.refresh()
                    }
                }
                InboxEvent.OnOpenConversationDeleted -> {
                    onOpenConversationDeleted()
                }
                InboxEvent.NewAd -> {
                    inboxNavigation.showAdDeposit(context = context)
                }
                is InboxEvent.ShowSolbeNia -> {
                    // Below API 33 there is no permission to ask for, so showSolbeNia is shown
                    // straight away.
                    if (Build.VERSION.SDK_INT < 33) {
                        inboxNavigation.showSolbeNia()
                    } else {
                        // shouldShowRationale is true after the user has denied the permission
                        // once. For example, after one denial the view model records it and
                        // showSolbeNia is shown instead of the dialog.
                        if (notificationsPermissionState?.status?.shouldShowRationale == true) {
                            viewModel.onNotificationPermissionDeniedOnce()
                            inboxNavigation.showSolbeNia()
                        } else if (inboxEvent.shouldRequestPermissionForTheFirstTime) {
                            notificationPermissionResultLauncher.launch(
                                Manifest.permission.POST_NOTIFICATIONS,
                            )
                        } else {
                            inboxNavigation.showSolbeNia()
                        }
                    }
                }
            }
        }
        // repeatOnLifecycle runs its block each time the lifecycle reaches RESUMED, so coming back
        // to the screen refreshes the inbox.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.refresh()
        }

        viewModel.notificationReceivedEvent.observeNotNull(lifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                viewModel.refresh()
            }
        }
    }
    // The tab bar and pager appear only when this remote flag is on; otherwise the inbox is drawn
    // alone with the same callbacks.
    if (ContactRemoteConfigs.NotificationCenterMessaging.isEnabled()) {
        // Restarts whenever the selected tab changes and animates the pager to that tab's page.
        // Any other tab value leaves the pager where it is.
        LaunchedEffect(inboxTabState.selectedTab) {
            when (inboxTabState.selectedTab) {
                InboxTab.MESSAGING -> {
                    pagerState.animateScrollToPage(InboxTab.MESSAGING.ordinal)
                }
                InboxTab.NOTIFICATION_CENTER -> {
                    pagerState.animateScrollToPage(InboxTab.NOTIFICATION_CENTER.ordinal)
                }
                else -> {
                    // Do nothing
                }
            }
        }
        LaunchedEffect(pagerState) {
            // snapshotFlow emits each time currentPage changes, whether the user swipes or a tab
            // change scrolls the pager, and the page is reported back as the selected tab.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                when (page) {
                    InboxTab.MESSAGING.ordinal -> {
                        viewModel.onTabSelected(InboxTab.MESSAGING)
                    }
                    InboxTab.NOTIFICATION_CENTER.ordinal -> {
                        viewModel.onTabSelected(InboxTab.NOTIFICATION_CENTER)
                    }
                }
            }
        }

        // Tapping a tab calls onTabSelected, which changes selectedTab and so triggers the scroll
        // effect above.
        InboxTabBar(inboxTabState, viewModel::onTabSelected)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->
            when (page) {
                // Page 0 holds the inbox, with the same view model wiring as the inbox in the
                // non-tabbed layout.
                0 -> {
                    Inbox(
                        windowSizeClass = windowSizeClass,
                        inboxState = inboxState,
                        shouldTracePerformance = shouldTracePerformance,
                        conversationListState = conversationListState,
                        isShowingListAndDetail = isShowingListAndDetail,
                        failureHandled = viewModel::failureHandled,
                        onDeleteSelectedConversations = viewModel::onDeleteSelectedConversations,
                        onCancelSelection = viewModel::onCancelSelection,
                        onSelectAllToggle = viewModel::onSelectAllToggle,
                        refresh = viewModel::refresh,
                        onNewAdClick = viewModel::onNewAdClick,
                        onConversationClick = viewModel::onConversationClick,
                        loadMoreConversations = viewModel::loadMore,
                        startEdit = viewModel::startEdit,
                        performanceTraced = { viewModel.performanceTraced() },
                        onActivateMessaging = viewModel::onActivateMessaging,
                    )
                }
                1 -> {
                    // The Box fills the page so the notification center slot gets the pager's full
                    // page size.
                    Box(Modifier.fillMaxSize()) {
                        notificationCenter()
                    }
                }
                else -> {
                    // Do nothing, we have only two pages
                }
            }
        }
    } else {
        Inbox(
            windowSizeClass = windowSizeClass,
            inboxState = inboxState,
            shouldTracePerformance = shouldTracePerformance,
            conversationListState = conversationListState,
            isShowingListAndDetail = isShowingListAndDetail,
            failureHandled = viewModel::failureHandled,
            onDeleteSelectedConversations = viewModel::onDeleteSelectedConversations,
            onCancelSelection = viewModel::onCancelSelection,
            onSelectAllToggle = viewModel::onSelectAllToggle,
            refresh = viewModel::refresh,
            onNewAdClick = viewModel::onNewAdClick,
            onConversationClick = viewModel::onConversationClick,
            loadMoreConversations = viewModel::loadMore,
            startEdit = viewModel::startEdit,
            performanceTraced = { viewModel.performanceTraced() },
            onActivateMessaging = viewModel::onActivateMessaging,
        )
    }
}
