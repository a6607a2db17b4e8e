/*
 * Builds the dashboard that shows a user's ads in two swipeable tabs, online and expired, with a
 * top bar, a bottom self-promotion banner hosted as a fragment, and an optional modal over
 * everything. The stateful DashboardAdsScreen collects state from three Hilt view models and reads
 * the redesign remote flag, then hands plain values and callbacks to the stateless overload, which
 * lays out the Scaffold. Tab selection runs in a loop: tapping a tab only animates the pager, and
 * the pager's current page is reported back through onTabClick so the tabs view model's selected
 * tab follows it. Back presses, from the system or the up icon, go to the view model of whichever
 * tab is selected, and the top bar switches title, scrolling and menu when the online list enters
 * selection mode.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.MoreVert
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.config.entity.DashboardRemoteConfig
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.action.DashboardWelvaRexAction
import fr.ixvator.features.dashboardads.expired.ui.DashboardExpiredAdsListScreen
import fr.ixvator.features.dashboardads.expired.ui.DashboardExpiredAdsListViewModel
import fr.ixvator.features.dashboardads.online.model.DashboardModalState
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListViewModel
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsScreen
import fr.ixvator.features.dashboardads.ui.model.DashboardAdsTabsUiState
import fr.ixvator.features.dashboardads.ui.model.TabAdState
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.common.FragmentContainer
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage

import java.text.MessageFormat

import kotlinx.coroutines.launch

@Composable
fun DashboardAdsScreen(
    selfPromotionNavigator: SelfPromotionNavigator,
    dashboardAdsTabsViewModel: DashboardAdsTabsViewModel = hiltViewModel(),
    dashboardOnlineAdsListViewModel: DashboardOnlineAdsListViewModel = hiltViewModel(),
    dashboardExpiredAdsListViewModel: DashboardExpiredAdsListViewModel = hiltViewModel()
) {
    // collectAsState without an initial value reads the StateFlow's current value, so the tabs
    // state is never null and the first frame already has a selected tab.
    val dashboardAdsTabsUiState by dashboardAdsTabsViewModel.uiState.collectAsState()

    // viewBehavior comes from LiveData, so until it emits the screen uses Display, which means the
    // normal title and a collapsing top bar on the first frame.
    val viewBehavior by dashboardOnlineAdsListViewModel.viewBehavior.observeAsState(
        DashboardOnlineAdsListViewModel.ViewBehavior.Display
    )
    // No initial value is given, so this is null until the LiveData emits, and null means no modal
    // is drawn.
    val modalState by dashboardOnlineAdsListViewModel.modalState.observeAsState()

    // remember with no keys reads the remote flag once while this screen stays in composition; a
    // config change while it is shown is not picked up until the screen is recreated.
    val isRedesignActionsEnabled = remember {
        RemoteConfig.repository[DashboardRemoteConfig.RedesignActions]
    }

    DashboardAdsScreen(
        selfPromotionNavigator = selfPromotionNavigator,
        dashboardAdsTabs = dashboardAdsTabsUiState,
        viewBehavior = viewBehavior,
        onBack = {
            when (dashboardAdsTabsUiState.selectedTab.tabAdState) {
                // Back is routed by the selected tab: ONLINE goes to the online view model and
                // EXPIRED to the expired one. Any other TabAdState value does nothing here.
                TabAdState.ONLINE -> dashboardOnlineAdsListViewModel.onAction(DashboardOnlineAdAction.GoBack)
                TabAdState.EXPIRED -> dashboardExpiredAdsListViewModel.onAction(DashboardWelvaRexAction.GoBack)
                else -> {}
            }
        },
        onMenuOnlineActionClicked = dashboardOnlineAdsListViewModel::onAction,
        onTabClick = dashboardAdsTabsViewModel::onTabSelected,
        modalState = modalState,
        isRedesignActionsEnable = isRedesignActionsEnabled,
        onFeaturePackageClick = dashboardOnlineAdsListViewModel::onAction
    )
}

/**
 * Stateless overload that takes only values and callbacks, so it can be driven without view
 * models.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardAdsScreen(
    dashboardAdsTabs: DashboardAdsTabsUiState,
    selfPromotionNavigator: SelfPromotionNavigator,
    viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    onBack: () -> Unit,
    onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    onTabClick: (TabAdState) -> Unit,
    modalState: DashboardModalState?,
    isRedesignActionsEnable: Boolean,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val topAppBarState = rememberTopAppBarState()
    // In Display the bar uses enterAlways, so it collapses as the list scrolls and comes back on
    // any reverse scroll. In Selection there is no scroll behavior, so the bar stays fixed while
    // ads are picked and the nestedScroll modifier below is left out.
    val scrollBehavior = when (viewBehavior) {
        DashboardOnlineAdsListViewModel.ViewBehavior.Display ->
            TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)

        is DashboardOnlineAdsListViewModel.ViewBehavior.Selection -> null
    }
    LighthouseTheme(false) {
        // Registering BackHandler here intercepts the system back while this screen is composed,
        // so it runs the same onBack as the up icon instead of the default back handling.
        BackHandler(onBack = onBack)
        // The nested scroll connection sits on the Scaffold so that scroll events from the lists
        // inside the pager reach the top app bar's scroll behavior.
        Scaffold(
            modifier = modifier.then(
                scrollBehavior?.let { Modifier.nestedScroll(it.nestedScrollConnection) }
                    ?: Modifier
            ),
            topBar = {
                DashboardAdsTopAppBar(
                    viewBehavior = viewBehavior,
                    selectedTab = dashboardAdsTabs.selectedTab.tabAdState,
                    scrollBehavior = scrollBehavior,
                    onMenuOnlineActionClicked = onMenuOnlineActionClicked,
                    onBack = onBack,
                    isRedesignActionsEnable = isRedesignActionsEnable
                )
            },
            bottomBar = {
                DashboardAdsBottomBar(selfPromotionNavigator)
            },
            content = { paddingValues ->
                DashboardAdsTabs(
                    dashboardAdsTabs = dashboardAdsTabs,
                    modifier = Modifier.padding(paddingValues),
                    isRedesignActionsEnable = isRedesignActionsEnable,
                    onTabClick = onTabClick
                )
            }
        )
        // The modal is composed after the Scaffold, so it is drawn on top of it, and it gets the
        // same onBack used by the up icon and system back.
        if (modalState != null) {
            DashboardAdsModalScreen(modalState, modalActions(onFeaturePackageClick, onBack))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DashboardAdsTopAppBar(
    viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    selectedTab: TabAdState,
    scrollBehavior: TopAppBarScrollBehavior?,
    onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    onBack: () -> Unit,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // MessageFormat fills the pattern's argument with selectedAdsCount, for example 3 ads selected
    // gives that pattern with 3 in place of its placeholder. Counts are formatted for the default
    // locale, so 1200 becomes "1,200" in English, and single quotes in the string resource act as
    // quoting characters.
    val titleText = when (viewBehavior) {
        DashboardOnlineAdsListViewModel.ViewBehavior.Display -> stringResource(id = R.string.dashboard_ads_toolbar_title)
        is DashboardOnlineAdsListViewModel.ViewBehavior.Selection ->
            MessageFormat.format(
                stringResource(
                    id = if (isRedesignActionsEnable) {
                        R.string.dashboard_ads_redesign_selection_mode_title
                    } else {
                        R.string.dashboard_ads_selection_mode_title
                    }
                ),
                viewBehavior.selectedAdsCount
            )
    }
    TopAppBar(
        title = {
            TopAppBarTitle(isRedesignActionsEnable, titleText)
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(
                onBack = onBack
            )
        },
        actions = {
            AnimatedVisibility(selectedTab == TabAdState.ONLINE) {
                dashboardAdsTopBarActions(isRedesignActionsEnable, viewBehavior, onMenuOnlineActionClicked)
            }
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun TopAppBarTitle(isRedesignActionsEnable: Boolean, titleText: String) {
    // With the redesign flag the title is kept to one line and cut with an ellipsis, which matters
    // for long selection titles; otherwise it may wrap.
    if (isRedesignActionsEnable) {
        Text(
            text = titleText,
            color = SparkTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    } else {
        Text(
            text = titleText,
            color = SparkTheme.colors.onBackground
        )
    }
}

@Composable
internal fun DashboardOnlineAdsDropdownMenu(
    viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Menu open state is local to this composable, so it resets to closed if the menu leaves
    // composition, for example when switching tabs hides the actions.
    val showMenu = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconButton(
            onClick = {
                showMenu.value = true
            }
        ) {
            Icon(SparkIcons.MoreVert, contentDescription = null)
        }

        // Tapping outside the menu or pressing back sends onDismissRequest, which only closes the
        // menu and sends no action.
        DropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = {
                showMenu.value = false
            },
            modifier = Modifier.background(SparkTheme.colors.surface)
        ) {
            when (viewBehavior) {
                DashboardOnlineAdsListViewModel.ViewBehavior.Display -> {
                    // In Display the menu has a single item, the entry into selection mode.
                    DropdownMenuItem(
                        onClick = singleItemClick(showMenu, onMenuOnlineActionClicked),
                        text = {
                            Text(stringResource(id = R.string.dashboard_ads_select_ads_title))
                        }
                    )
                }

                is DashboardOnlineAdsListViewModel.ViewBehavior.Selection -> {
                    // With zero ads selected, archive and the extra items are disabled, so the menu
                    // offers no action that could run on an empty selection. Close-selection stays
                    // enabled so selection mode can always be left.
                    val enabled = viewBehavior.selectedAdsCount > 0

                    DropdownMenuItem(
                        onClick = multipleItemsClick(showMenu, onMenuOnlineActionClicked),
                        enabled = enabled,
                        text = {
                            Text(stringResource(id = R.string.dashboard_ads_archive_ads_title))
                        }
                    )

                    // The extra items get the same enabled flag as archive, so they are also
                    // disabled when nothing is selected.
                    DropdownMenuExtraPart(enabled, onMenuOnlineActionClicked, showMenu)

                    // Close-selection is built from the same helper with the same arguments as the
                    // Display item.
                    DropdownMenuItem(
                        onClick = singleItemClick(showMenu, onMenuOnlineActionClicked),
                        enabled = true,
                        text = { Text(stringResource(id = R.string.dashboard_ads_close_select_mode_title)) }
                    )
                }
            }
        }
    }
}

@Composable
internal fun DashboardAdsTabs(
    dashboardAdsTabs: DashboardAdsTabsUiState,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier,
    onTabClick: (TabAdState) -> Unit
) {
    // pageCount is a lambda that reads the tab list each time, so the pager follows the list size,
    // for example two tabs give pages 0 and 1.
    val pagerState = rememberPagerState(pageCount = { dashboardAdsTabs.tabs.count() })
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator follows the view model's selected tab, not the pager directly, so it moves
        // only once onTabClick has updated the state.
        TabGroup(selectedIndex = dashboardAdsTabs.selectedTab.tabAdState.index, intent = TabIntent.Basic) {
            dashboardAdsTabs.tabs.forEach { tab ->
                Tab(
                    selected = tab.isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // A tab tap only scrolls the pager; the new selection reaches the view
                            // model through the page-change effect below, so taps and swipes share
                            // one path.
                            pagerState.animateScrollToPage(tab.tabAdState.index)
                        }
                    },
                    modifier = Modifier
                        .height(48.dp),
                    text = stringResource(id = tab.tabAdState.titleStringId),
                    intent = TabIntent.Basic
                )
            }
        }

        // notify selection of tab change when swiped to another page
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current page once when collection starts, so onTabClick runs
            // on first composition with page 0, and afterwards only when the page changes,
            // including partway through an animated scroll.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTabClick(TabAdState.fromIndex(page))
            }
        }

        // Each page index is mapped back to a TabAdState; ONLINE and EXPIRED get their list
        // screens, and any other value renders an empty page.
        HorizontalPager(state = pagerState) { page ->
            when (TabAdState.fromIndex(page)) {
                TabAdState.ONLINE -> {
                    DashboardOnlineAdsScreen(isRedesignActionsEnable)
                }

                TabAdState.EXPIRED -> {
                    DashboardExpiredAdsListScreen(isRedesignActionsEnable)
                }

                else -> {}
            }
        }
    }
}

@Composable
fun DashboardAdsBottomBar(
    selfPromotionNavigator: SelfPromotionNavigator,
    modifier: Modifier = Modifier
) {
    // The banner is requested for the bottom-banner location on the MY_ADS_PART page, with null
    // for the second argument.
    val data = AdData(
        listOf(LocationId.BOTTOM_BANNER),
        null,
        SelfPromotionPage.MY_ADS_PART
    )

    // FragmentContainer supplies the fragment manager and container id; the fragment is placed
    // under the navigator's tag and built by the trailing lambda, which is the only place the
    // AdData reaches it.
    FragmentContainer(modifier) { _, fragmentManager, containerId ->
        fragmentManager.replaceFragmentLazy(containerId, selfPromotionNavigator.fragmentTag) {
            selfPromotionFragment(selfPromotionNavigator, data)
        }
    }
}
