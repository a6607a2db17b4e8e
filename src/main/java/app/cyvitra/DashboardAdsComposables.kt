/*
 * Builds the dashboard ads screen: DashboardAdsScreen collects state from four view models and
 * passes plain values and callbacks down to DashboardAdsLayout, which puts a top bar, a tab pager
 * and a bottom banner section in a Scaffold. Tab clicks only animate the pager, and the pager's
 * current page is what gets reported back through onTabClick, which tells the online view model
 * and then the tabs view model. The AdSelection mode picks both the top bar title and whether a
 * scroll behavior is attached. Back presses go to two view models, each given the currently
 * selected tab.
 */
package app.cyvitra

import ad.dialogs.AdSelection
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import app.ad.options.DashboardOnlineLoadState
import app.ads.callbacks.DashboardOnlineAdsViewModel
import app.zalvavo.ZalvaVoNavigator
import app.dashboardads.online.action.DashboardOnlineAdAction
import app.realestate.content.DashboardAdsViewModel
import app.status3.AdStatus
import app.status3.DashboardAdsTabsUiState
import app.theme.AppTheme
import app.ui.support.ProOrdersScaffold
import app.ui.support.TabRowStyle
import app.ui.topbar.AppTopBar
import kotlinx.coroutines.launch
import ui.theme.ThemeColorsLocal

@Composable
fun ZalvaVoSection(zalvaVoNavigator:ZalvaVoNavigator, dashboardZalvaVo:ZalvaVoBannerLocation){
    // zalvaVoContent returns a composable lambda, so the trailing () invokes it here;
    // without it the banner content is built but never drawn.
    zalvaVoNavigator.zalvaVoContent(
        bottomBannerLocation = dashboardZalvaVo.bottomBannerLocation,
        bottomSheetLocation = dashboardZalvaVo.bottomSheetLocation
    )()
}

/**
 * Every view model defaults to hiltViewModel(), so callers normally pass only the navigator, while
 * previews or tests can hand in their own instances.
 */
@Composable
fun DashboardAdsScreen(
    zalvaVoNavigator: ZalvaVoNavigator,
    viewModel: DashboardAdsTabsViewModel = hiltViewModel(),
    onlineViewModel: DashboardOnlineAdsViewModel = hiltViewModel(),
    adsViewModel: DashboardAdsViewModel = hiltViewModel(),
    userStateViewModel: UserStateViewModel = hiltViewModel()
) {

    val tabsState by viewModel.tabsState.collectAsState()

    // LiveData
    val viewBehavior by onlineViewModel.uiState.observeAsState(AdSelection.AutoPromoteAds)
    // No initial value is given here, so selection and adsState stay null until their LiveData
    // emits; the effects below skip the null case.
    val selection by onlineViewModel.selectionStateLiveData.observeAsState()
    val adsState by adsViewModel.dashboardState.observeAsState()

    // Starts with InitialZalvaVoBannerLocation until the user has been loaded.
    val userState by userStateViewModel.userFlow.collectAsState()

    // Forward the latest values to the tabs view model
    LaunchedEffect(selection) {
        selection?.let { viewModel.onAction(DashboardOnlineLoadState.SelectionUpdated(it)) }
    }
    // These forwards run only when the value changes, and the tabs view model sends each one to
    // the tracker.
    LaunchedEffect(adsState) {
        adsState?.let { viewModel.onAction(DashboardOnlineLoadState.DashboardStateUpdated(it)) }
    }

   // onBack reads the selected tab from tabsState at press time and hands that same tab to both
   // view models; onTabClick tells the online view model before the tabs view model.
   DashboardAdsLayout(
        dashboardAdsTabs = tabsState,
        zalvaVoNavigator = zalvaVoNavigator,
       dashboardZalvaVo = userState,
       viewBehavior = viewBehavior,
       onBack = {
           val selectedTab = tabsState.selectedTab.tabAdState
           onlineViewModel.onBack(selectedTab)
           adsViewModel.onBack(selectedTab)
       },
       onTabClick = { tab ->
           onlineViewModel.onTabSelected(tab)
           viewModel.onAction(DashboardOnlineLoadState.TabSelected(tab))
       },
       onMenuOnlineActionClicked = onlineViewModel::onAction
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardAdsLayout(
    dashboardAdsTabs: DashboardAdsTabsUiState,
    zalvaVoNavigator: ZalvaVoNavigator,
    dashboardZalvaVo:ZalvaVoBannerLocation,
    viewBehavior: AdSelection,
    onBack: () -> Unit,
    onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    onTabClick: (AdStatus) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Remembered outside the when, so the same bar state is kept when viewBehavior switches
    // between the two modes.
    val topAppBarState = rememberTopAppBarState()

    // Only the auto-promote mode scrolls the top bar
    val scrollBehavior = when (viewBehavior) {
        is AdSelection.AutoPromoteAds -> TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
        is AdSelection.ButtonBehavior -> null
    }

    AppTheme {
        // The Scaffold's inner padding is applied to DashboardAdsTabs so the tab content is laid
        // out between the top bar and the bottom banner section rather than behind them.
        Scaffold(
            modifier = modifier,
            topBar = {
                DashboardAdsTopBar(
                    viewBehavior = viewBehavior,
                    selectedTab = dashboardAdsTabs.selectedTab.tabAdState,
                    scrollBehavior = scrollBehavior,
                    onMenuOnlineActionClicked = onMenuOnlineActionClicked,
                    onBack = onBack
                )
            },
            bottomBar = {
                ZalvaVoSection(zalvaVoNavigator, dashboardZalvaVo)
            }
        ) { innerPadding ->
            DashboardAdsTabs(
                dashboardAdsTabs = dashboardAdsTabs,
                modifier = Modifier.padding(innerPadding),
                onTabClick = onTabClick
            )
        }
    }
}

/**
 * Tab clicks do not call onTabClick directly: they scroll the pager, and the effect that watches
 * the pager's page reports the change. Each tab's highlight comes from its isSelected flag, while
 * the row's selectedTabIndex comes from selectedTab.
 */
@Composable
fun DashboardAdsTabs(
    dashboardAdsTabs: DashboardAdsTabsUiState,
    modifier: Modifier = Modifier,
    onTabClick: (AdStatus) -> Unit
) {
    Column(modifier = modifier) {
        val selectedTabState = dashboardAdsTabs.tabs
        // pageCount is a lambda, so the pager reads the current tab list size when it needs it; an
        // empty list gives a pager with no pages.
        val pagerState = rememberPagerState(pageCount = { dashboardAdsTabs.tabs.size })
        val scope = rememberCoroutineScope()

       ProOrdersScaffold(
            selectedTabIndex = dashboardAdsTabs.selectedTab.tabAdState.index,
            style = TabRowStyle.Basic,
            tabListContent = {
                       selectedTabState.forEachIndexed { index, tabItem ->
                           val isSelected = tabItem.isSelected

                           // animateScrollToPage suspends, so each click launches it in the
                           // remembered scope; the click itself changes no state.
                           Tab(
                               selected = isSelected,
                               onClick = {
                                   scope.launch { pagerState.animateScrollToPage(index) }
                               },
                               text = {
                                   Text(
                                       text = stringResource(id = tabItem.tabAdState.titleStringId),
                                       fontWeight =  FontWeight.Bold,
                                       textAlign = TextAlign.Center,
                                    )
                               }
                           )
                       }
                    }
           )

        // Reports the page the pager settles on as the clicked tab
        LaunchedEffect(pagerState) {
            // Keyed on the remembered pagerState, so collection starts once. snapshotFlow emits
            // the current page at start and then each change, so onTabClick first fires with
            // AdStatus.entries[0]. The page index is used directly as an AdStatus position, so
            // tabs must follow the enum's order and not outnumber its entries; page 2 reports
            // AdStatus.entries[2].
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTabClick(AdStatus.entries[page])
            }
        }

        HorizontalPager(state = pagerState) { page ->
            DashboardAdsPage(page = page)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardAdsTopBar(
    viewBehavior: AdSelection,
    selectedTab: AdStatus,
    scrollBehavior: TopAppBarScrollBehavior?,
    onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In ButtonBehavior mode selectedCount is both the plural quantity and the format argument; in
    // English a count of 1 picks the singular form and 3 picks the other form with 3 filled in.
    val title = when (viewBehavior) {
        is AdSelection.AutoPromoteAds -> stringResource(R.string.lead_form_label)
        is AdSelection.ButtonBehavior -> pluralStringResource(
            R.plurals.dashboard_zalvavo_launch,
            viewBehavior.selectedCount,
            viewBehavior.selectedCount
        )
    }

    // Back and menu actions are not handled here; they go straight to the callbacks from
    // DashboardAdsScreen, and the menu also receives the selected tab and the mode.
    AppTopBar(
        title = { SectionTitle(title) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            MenuOnline(selectedTab, viewBehavior, onMenuOnlineActionClicked)
        },
        scrollBehavior = scrollBehavior
    )
}

@Composable
private fun SectionTitle(text:String) {
  // Long titles, such as a plural count string, are cut to one line with an ellipsis instead of
  // wrapping.
  Text(
            text = text,
            color = ThemeColorsLocal.current.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
}
