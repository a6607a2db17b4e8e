/*
 * Compose UI for the messaging inbox, driven by an InboxViewModel. InboxRoute collects the view
 * model's flows as Compose state and starts a one-time collector for inbox events. It then shows
 * either a tab bar with a horizontal pager or a single InboxContent, depending on two feature
 * flags. InboxContent picks a compact or expanded mode from the window width and passes every
 * callback through to InboxScaffold inside a StateScreen. A lifecycle observer asks the view model
 * to refresh on each resume.
 */
package app.features.banner

import android.app.Activity
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.flags.FeatureKey
import app.flags.FeatureStore
import app.flags.InboxTabsFeature
import app.inbox.ConversationListState
import app.inbox.ConversationUiModel
import app.inbox.InboxState
import app.inbox.InboxTab
import app.inbox.InboxTabState
import app.layout3.InboxViewModel
import app.navigation.InboxNavigation
import app.ui.button.ActionButton
import app.ui.screen.StateScreen
import app.ui.surface.AppSurface
import app.ui.tabs.TabBar
import app.ui.tabs.TabBarVariant
import app.ui.theme.Elevations
import app.ui.topbar.AppTopBar
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Composables of the messaging inbox.
 */
object InboxScreens {

    /**
     * Both ids are resource ids, resolved during composition to a painter and a string for the
     * icon.
     */
    @Composable
    fun IconActionButton(
        iconRes: Int,
        contentDescriptionRes: Int,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        ActionButton(
            onClick = { onClick() },
            modifier = modifier,
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(contentDescriptionRes),
            )
        }
    }

    /**
     * The banner only displays selected; toggling has to happen in the caller's onClick, which the
     * parent must answer by passing a new selected value.
     */
    @Composable
    fun ClickableBanner(
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        ActionButton(
            onClick = { onClick() },
            modifier = modifier,
        ) {
            // With onCheckedChange null the checkbox has no click handling of its own, so taps
            // reach the surrounding ActionButton.
            Checkbox(checked = selected, onCheckedChange = null)
        }
    }

    @Composable
    fun SelectionActionBar(
        selectedCount: Int,
        onDeleteClicked: () -> Unit,
        onCancelClicked: () -> Unit,
        onSelectAllClicked: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // This flag is kept locally and is not derived from selectedCount. The MutableState itself
        // is handed down so the content can read and write it. Because it uses remember rather
        // than a saveable state, it resets when the bar leaves composition.
        val isAllSelected = remember { mutableStateOf(false) }
        AppSurface(
            modifier = modifier,
            elevation = Elevations.small,
        ) {
            SelectionActionBarContent(
                onCancelClicked = onCancelClicked,
                selectedCount = selectedCount,
                onDeleteClicked = onDeleteClicked,
                onSelectAllClicked = onSelectAllClicked,
                isAllSelected = isAllSelected,
            )
        }
    }

    /**
     * All callbacks go to InboxScaffold unchanged; this method only adds the choice of display
     * mode and the StateScreen wrapper.
     */
    @Composable
    fun InboxContent(
        inboxState: InboxState,
        isRefreshing: Boolean,
        conversationsState: ConversationListState,
        forceCompactLayout: Boolean,
        onFailureHandled: () -> Unit,
        onDeleteSelectedConversations: () -> Unit,
        onCancelSelection: () -> Unit,
        onSelectAllToggle: (Boolean) -> Unit,
        onRefresh: () -> Unit,
        onNewAdClick: () -> Unit,
        onConversationClick: (ConversationUiModel) -> Unit,
        onLoadMore: () -> Unit,
        onStartEdit: (ConversationUiModel) -> Unit,
        onPerformanceTraced: () -> Unit,
        onActivate: () -> Unit,
    ) {
        // The expanded layout needs a window at least 600dp wide and is never used when compact is forced.
        val displayMode = if (forceCompactLayout) {
            DisplayMode.COMPACT
        } else if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            DisplayMode.EXPANDED
        } else {
            DisplayMode.COMPACT
        }
        // inboxState goes to StateScreen, not to the scaffold; the scaffold is only the content
        // lambda StateScreen is given.
        StateScreen(
            state = inboxState,
            screenName = "Inbox",
        ) {
            InboxScaffold(
                isRefreshing = isRefreshing,
                conversationsState = conversationsState,
                forceCompactLayout = forceCompactLayout,
                onFailureHandled = onFailureHandled,
                onDeleteSelectedConversations = onDeleteSelectedConversations,
                onCancelSelection = onCancelSelection,
                onSelectAllToggle = onSelectAllToggle,
                onRefresh = onRefresh,
                onNewAdClick = onNewAdClick,
                onConversationClick = onConversationClick,
                onLoadMore = onLoadMore,
                onStartEdit = onStartEdit,
                onPerformanceTraced = onPerformanceTraced,
                displayMode = displayMode,
                onActivate = onActivate,
            )
        }
    }

    /**
     * Entry point that wires the view model's state and methods to the inbox UI.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun InboxRoute(
        viewModel: InboxViewModel,
        inboxNavigation: InboxNavigation,
        forceCompactLayout: Boolean,
        onOpenConversation: (String) -> Unit,
        onOpenConversationDeleted: () -> Unit,
        traceConversationsLoadPerformance: () -> Unit,
        header: (@Composable () -> Unit)?,
    ) {
        // The page count equals the number of InboxTab entries, so page i, InboxTab.entries[i] and
        // a tab with ordinal i all refer to the same tab.
        val pagerState = rememberPagerState(pageCount = { InboxTab.entries.size })
        // Reading .value on these State objects below makes this composable recompose whenever the
        // view model's flows emit.
        val inboxState = viewModel.inboxState.collectAsState()
        val inboxTabState = viewModel.inboxTabState.collectAsState()
        val isRefreshing = viewModel.isRefreshing.collectAsState()
        val conversationsState = viewModel.conversationsState.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        val activity: Activity? = LocalActivity.current
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices the
        // state is null and event collection receives null.
        val notificationPermissionState: PermissionState? = if (Build.VERSION.SDK_INT >= 33) {
            rememberPermissionState("android.permission.POST_NOTIFICATIONS")
        } else {
            null
        }
        // The result callback is empty; the launcher only starts the activity, and what it returns
        // is ignored.
        val notificationSettingsLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }
        // Keyed on Unit, this starts once when InboxRoute enters composition and is cancelled when
        // it leaves. The values it captures are the ones from that first composition.
        LaunchedEffect(Unit) {
            collectInboxEvents(
                viewModel = viewModel,
                lifecycleOwner = lifecycleOwner,
                onOpenConversation = onOpenConversation,
                inboxNavigation = inboxNavigation,
                activity = activity,
                onOpenConversationDeleted = onOpenConversationDeleted,
                notificationPermissionState = notificationPermissionState,
                notificationSettingsLauncher = notificationSettingsLauncher,
            )
        }
        // Tabs are shown only when the tabs feature is on and not switched off in the feature store.
        val showTabs = remember { InboxTabsFeature.isEnabled() } &&
            remember { !FeatureStore.flags.isEnabled(FeatureKey.INBOX_TABS_DISABLED) }
        // Both flags are read inside remember with no keys, so changing them later does not switch
        // layouts until InboxRoute re-enters composition.
        if (showTabs) {
            // This is keyed on the selected tab, so each time the view model changes it, the pager
            // animates to that tab's ordinal page.
            LaunchedEffect(inboxTabState.value.selectedTab) {
                pagerState.animateScrollToPage(inboxTabState.value.selectedTab.ordinal)
            }
            LaunchedEffect(pagerState) {
                // This is the reverse direction: snapshotFlow emits only when currentPage changes,
                // and each page is reported to the view model as a tab. Swiping to page 1 reports
                // entries[1], which restarts the effect above; it then animates to page 1, which
                // is already shown, so the loop ends there.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    viewModel.onTabSelected(InboxTab.entries[page])
                }
            }
            // The tab bar and the pager are emitted one after the other, with no enclosing layout
            // in this method.
            InboxTabs(
                inboxTabState = inboxTabState.value,
                onTabSelected = viewModel::onTabSelected,
            )
            // Every page gets the same inbox state, refresh flag, conversation list and header;
            // only the page index differs.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { page ->
                InboxPage(
                    page = page,
                    viewModel = viewModel,
                    forceCompactLayout = forceCompactLayout,
                    traceConversationsLoadPerformance = traceConversationsLoadPerformance,
                    inboxState = inboxState.value,
                    isRefreshing = isRefreshing.value,
                    conversationsState = conversationsState.value,
                    header = header,
                )
            }
        } else {
            // Without tabs, view model methods are bound directly. onPerformanceTraced is the only
            // callback wrapped, so that the trace callback can be passed along.
            InboxContent(
                inboxState = inboxState.value,
                isRefreshing = isRefreshing.value,
                conversationsState = conversationsState.value,
                forceCompactLayout = forceCompactLayout,
                onFailureHandled = viewModel::failureHandled,
                onDeleteSelectedConversations = viewModel::onDeleteSelectedConversations,
                onCancelSelection = viewModel::onCancelSelection,
                onSelectAllToggle = viewModel::onSelectAllToggle,
                onRefresh = viewModel::refresh,
                onNewAdClick = viewModel::onNewAdClick,
                onConversationClick = viewModel::onConversationClick,
                onLoadMore = viewModel::loadMore,
                onStartEdit = viewModel::startEdit,
                onPerformanceTraced = { viewModel.onPerformanceTraced(traceConversationsLoadPerformance) },
                onActivate = viewModel::onActivateMessaging,
            )
        }
        // If the lifecycle is already resumed when the observer is added, it is brought up to date
        // and receives ON_RESUME at once, so a refresh also runs on first display.
        DisposableEffect(Unit) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refresh()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops refreshes once InboxRoute leaves composition.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    /**
     * The selected index is the tab's ordinal, which matches the pager page used in InboxRoute.
     */
    @Composable
    fun InboxTabs(
        inboxTabState: InboxTabState,
        onTabSelected: (InboxTab) -> Unit,
    ) {
        Column {
            TabBar(
                selectedIndex = inboxTabState.selectedTab.ordinal,
                variant = TabBarVariant.Basic,
            ) {
                InboxTabItems(
                    inboxTabState = inboxTabState,
                    onTabSelected = onTabSelected,
                )
            }
        }
    }

    /**
     * The title is a fixed literal rather than a string resource. isTraversalGroup makes
     * accessibility services visit the bar's children together. The back icon has a null content
     * description, so it has no spoken label of its own.
     */
    @Composable
    fun InboxTopBar(
        onNavigationClick: () -> Unit,
        actions: @Composable () -> Unit,
    ) {
        AppTopBar(
            title = { Text(text = "Inbox") },
            modifier = Modifier.semantics { isTraversalGroup = true },
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            actions = { actions() },
        )
    }
}
