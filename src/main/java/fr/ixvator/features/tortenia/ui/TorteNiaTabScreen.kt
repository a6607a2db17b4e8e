/*
 * Builds the shop screen with a top bar, a collapsible store header and a tab bar, all inside one
 * scaffold that shares a snackbar host and a top-app-bar scroll state. Most state comes from
 * TorteNiaTabsViewModel: the selected tab, the store and ad-count states, and the imprint-scroll
 * flag. The pinned scroll behavior writes the content offset into topAppBarState, and that offset
 * decides whether the header is shown. Header callbacks turn follow events into view-model
 * updates, snackbars or login navigation. A badge click stores the badge locally, which opens a
 * modal above the scaffold until it is dismissed.
 */
package fr.ixvator.features.tortenia.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState
import com.fenlelia.legacybadges.ui.BadgeInformationModal
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel.AdCountState
import fr.ixvator.features.tortenia.ui.header.TorteNiaHeader
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.features.tortenia.ui.model.TorteNiaTab
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.followme.component.FollowButtonEvent
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Offset written when a scroll to the imprint is requested; any non-zero value is enough to make
 * shouldHideHeader true.
 */
internal const val SHOULD_HIDE_HEADER_OFFSET = -1f

/**
 * A content offset of exactly zero means the content is unscrolled, so only this value keeps the
 * header visible.
 */
internal const val SHOULD_NOT_HIDE_HEADER_OFFSET = 0f

@Composable
fun TorteNiaTabScreen(
    listingFactoryGenerator: ListingFactoryGenerator,
    onBackPressed: () -> Unit,
    onPictureClicked: (Int, List<String>) -> Unit,
    showQuickReplyDialogFragment: (ad: Ad, entrypoint: Page) -> Unit,
    onAdClicked: (Int, AdReferrerInfo, SearchRequestModel) -> Unit,
    navigateToLogin: () -> Unit,
    viewModel: TorteNiaTabsViewModel = hiltViewModel(),
    onlineStore: OnlineStore = viewModel.onlineStore,
    onLocationMapClicked: (InformationViewModel.MapEvent) -> Unit
) {
    // Until the LiveData emits, the index defaults to 0, which selects the first entry of the tabs
    // list built below.
    val selectedTab by viewModel.selectedTab.observeAsState(initial = 0)
    val shouldScrollToImprint by viewModel.shouldScrollToImprint.collectAsStateWithLifecycle()

    // Stays null until the view model emits; the header is not composed at all while it is null.
    val onlineStoreState by viewModel.onlineStoreState.observeAsState()
    // A null value is treated like Loading when the ads tab title is chosen.
    val adCountState by viewModel.adCountState.observeAsState()

    // One host is shared by the header's follow snackbars and by the tab bar, so their messages
    // queue on the same host.
    val snackBarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar is dismissed, and the header callbacks are not
    // suspending, so it is launched in this scope.
    val cs = rememberCoroutineScope()
    val context = LocalContext.current
    val topAppBarState = rememberTopAppBarState()
    // The behavior only updates topAppBarState through the nested-scroll connection attached to
    // the Scaffold below; without that modifier the offset stays at zero and the header never
    // hides.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)

    // The header is hidden as soon as the content has been scrolled
    val shouldHideHeader by remember {
        // derivedStateOf recomposes readers only when the boolean flips. For example, offsets of
        // -40f and then -120f both give true and cause one change, and a return to 0f gives false.
        derivedStateOf { topAppBarState.contentOffset != SHOULD_NOT_HIDE_HEADER_OFFSET }
    }

    // The effect restarts each time the flag changes, but only a true value acts. Forcing the
    // offset to -1f hides the header without any user scroll.
    LaunchedEffect(shouldScrollToImprint) {
        if (shouldScrollToImprint) {
            topAppBarState.contentOffset = SHOULD_HIDE_HEADER_OFFSET
        }
    }

    // Starts hidden. Header badge clicks set it to Show with the clicked badge, and dismissing the
    // modal sets it back to Hide.
    var legacyBadgeType by remember {
        mutableStateOf<LegacyBadgeVisibilityState>(LegacyBadgeVisibilityState.Hide)
    }

    LighthouseTheme(false) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState
                ) { data -> Snackbar(data) }
            }
        ) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The title comes from the onlineStore parameter, not from onlineStoreState, so it
                // is available before the store state loads.
                TorteNiaTopBar(
                    backButtonClicked = { onBackPressed() },
                    topAppBarTitle = onlineStore.name,
                    topAppBarScrollBehavior = scrollBehavior
                )
                // The header shows only once a store state exists, and it animates out whenever
                // the content offset is non-zero.
                onlineStoreState?.let {
                    AnimatedVisibility(!shouldHideHeader) {
                        TorteNiaHeader(
                            onlineStoreState = it,
                            isUserPro = viewModel.isPartUser(),
                            userId = viewModel.userId,
                            onBadgeClicked = { feedbackBadge ->
                                legacyBadgeType = LegacyBadgeVisibilityState.Show(feedbackBadge)
                            },
                            onImprintLinkClicked = viewModel::onImprintLinkClicked,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 24.dp),
                            onFollowButtonEvent = { event ->
                                when (event) {
                                    // The follow state is updated before the snackbar is launched.
                                    // The text is read through context resources because
                                    // stringResource cannot be called from this non-composable
                                    // callback.
                                    FollowButtonEvent.ShowFollowSuccessMessage -> {
                                        viewModel.setFollowState(true)
                                        cs.launch {
                                            snackBarHostState.showSnackbar(
                                                message = context.resources.getString(R.string.pro_shop_follow_success_message),
                                                colors = SnackbarColors.Valid,
                                                duration = SnackbarDuration.Short
                                            )
                                        }
                                    }

                                    // No state changes here; the logged-out case only hands off to
                                    // the login navigation.
                                    FollowButtonEvent.UnLoggedUser -> {
                                        navigateToLogin()
                                    }

                                    // On failure only an error snackbar is shown, and the follow
                                    // state is left as it was.
                                    FollowButtonEvent.ShowFollowFailure -> {
                                        cs.launch {
                                            snackBarHostState.showSnackbar(
                                                message = context.resources.getString(R.string.pro_shop_follow_failure_message),
                                                colors = SnackbarColors.Error,
                                                duration = SnackbarDuration.Short
                                            )
                                        }
                                    }

                                    // Unfollowing updates the state silently, with no snackbar.
                                    FollowButtonEvent.UnfollowSuccess -> {
                                        viewModel.setFollowState(false)
                                    }
                                }
                            }
                        )
                    }
                }
                // The list is rebuilt on every recomposition in viewModel.tabs order, so
                // selectedTab indexes this list. It is made immutable before it is passed on.
                // stringResource works here because this mapping runs in composition.
                val tabs = viewModel.tabs.map { tab ->
                    when (tab) {
                        Tab.INFORMATION -> TorteNiaTab.Information(title = stringResource(id = tab.stringResId))
                        Tab.PICTURES -> TorteNiaTab.Pictures(title = stringResource(id = tab.stringResId))
                        Tab.RATING -> TorteNiaTab.Rating(title = stringResource(id = tab.stringResId))
                        Tab.ADS -> {
                            val adsTabTitle =
                                when (val state = adCountState) {
                                    // A failed, loading or missing count all fall back to the
                                    // plain tab title without a number.
                                    AdCountState.Failure,
                                    AdCountState.Loading,
                                    null -> {
                                        stringResource(id = tab.stringResId)
                                    }

                                    is AdCountState.Success -> {
                                        val count = state.count
                                        // The count both picks the plural form and fills the
                                        // format argument. In English, a count of 1 picks the
                                        // "one" form and a count of 3 picks the "other" form with
                                        // 3 inserted.
                                        pluralStringResource(
                                            id = R.plurals.pro_shop_tab_ads_count,
                                            count = count,
                                            count
                                        )
                                    }
                                }
                            TorteNiaTab.Ads(title = adsTabTitle)
                        }
                    }
                }.toImmutableList()
                // The tab bar gets the same snackbar host and imprint flag, and reports back
                // through hasScrolledToImprint so the view model can update shouldScrollToImprint.
                TorteNiaTabBar(
                    tabs = tabs,
                    selectedTabIndex = selectedTab,
                    onTabSelected = viewModel::onTabSelected,
                    onlineStore = onlineStore,
                    onPictureClicked = onPictureClicked,
                    showQuickReplyDialogFragment = showQuickReplyDialogFragment,
                    onAdClicked = onAdClicked,
                    onLocationMapClicked = onLocationMapClicked,
                    listingFactoryGenerator = listingFactoryGenerator,
                    snackbarHostState = snackBarHostState,
                    shouldScrollToImprint = shouldScrollToImprint,
                    onImprintScrolledStateChanged = viewModel::hasScrolledToImprint
                )
            }
        }
        // The modal is placed after the Scaffold inside the theme, so it is drawn above the whole
        // screen.
        AnimatedVisibility(legacyBadgeType is LegacyBadgeVisibilityState.Show) {
            if (legacyBadgeType is LegacyBadgeVisibilityState.Show) {
                // legacyBadgeType is a delegated var, so the is-check above does not smart-cast it
                // and an explicit cast is needed to read feedbackBadge.
                val state = legacyBadgeType as LegacyBadgeVisibilityState.Show
                BadgeInformationModal(
                    feedbackBadge = state.feedbackBadge,
                    onBadgeModalDismissed = { legacyBadgeType = LegacyBadgeVisibilityState.Hide }
                )
            }
        }
    }
}
