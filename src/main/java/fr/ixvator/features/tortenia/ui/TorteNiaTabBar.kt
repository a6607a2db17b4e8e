/*
 * Shows a row of tabs above a horizontal pager and keeps the tab selection and the pager page in
 * step in both directions. The caller owns the selected index: tab taps and swipes only move the
 * pager, and the pager's current page is reported back through onTabClicked, which is expected to
 * come back as a new selectedTab. When selectedTab changes and differs from the current page, the
 * pager scrolls to it. Pages are built by position: information first, then ads (only if a view
 * model store owner is found), then rating or pictures depending on whether a Rating tab is
 * present.
 */
package fr.ixvator.features.tortenia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.tortenia.ui.ads.AdsViewModel
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.features.tortenia.ui.model.TorteNiaTab
import fr.ixvator.features.tortenia.ui.pictures.PicturesScreen
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Tab bar with swipeable content to allow the user to browse between different pages :
 *   TorteNiaTab.Information
 *   TorteNiaTab.Ads
 *   TorteNiaTab.Rating
 *   TorteNiaTab.Pictures
 */
@Composable
fun TorteNiaTabBar(
    torteNiaTabs: ImmutableList<TorteNiaTab>,
    selectedTab: Int,
    onlineStore: OnlineStore,
    snackbarHostState: SnackbarHostState,
    listingFactoryGenerator: ListingFactoryGenerator,
    onPictureClicked: (index: Int, pictures: List<String>) -> Unit,
    onTabClicked: (Int) -> Unit,
    showQuickReplyDialogFragment: (Ad, Page) -> Unit,
    onAdClicked: (Int, AdReferrerInfo?, SearchRequestModel?) -> Unit,
    onLocationMapClicked: (InformationViewModel.MapEvent) -> Unit,
    modifier: Modifier = Modifier,
    shouldScrollToImprint: Boolean = false,
    hasScrolledToImprint: () -> Unit = { },
) {
    // The page count follows torteNiaTabs, so the pager always has exactly one page per tab,
    // starting on the selected one.
    val pagerState = rememberPagerState(initialPage = selectedTab) { torteNiaTabs.size }
    val coroutineScope = rememberCoroutineScope()

    // Scroll to the selected tab page if we select it manually from the tab bar,
    // on page change we trigger the action `onTabClicked` to update the torteNiaTab state
    LaunchedEffect(selectedTab) {
        // Skips the scroll when the change came from the pager itself. For example, a swipe to
        // page 2 reports 2, selectedTab becomes 2, it equals currentPage, and nothing more
        // happens.
        if (selectedTab != pagerState.currentPage) {
            // The scroll runs in the remembered scope, not the effect's own coroutine, so a later
            // change of selectedTab restarting this effect does not cancel a scroll already in
            // progress.
            coroutineScope.launch {
                pagerState.scrollToPage(selectedTab)
            }
        }
    }

    Column(modifier = modifier) {
        TabGroup(
            activeTab = selectedTab,
            intent = TabIntent.Basic,
        ) {
            torteNiaTabs.forEachIndexed { index, torteNiaTab ->
                Tab(
                    selected = index == selectedTab,
                    text = torteNiaTab.title,
                    onClick = {
                        coroutineScope.launch {
                            // A tap only moves the pager; the selected index reaches the caller
                            // through the currentPage collector below once the page changes.
                            pagerState.scrollToPage(index)
                        }
                    },
                    modifier = Modifier.height(48.dp),
                    intent = TabIntent.Basic,
                )
            }
        }
        // Keyed on the remembered pagerState, so the collector starts once and lives as long as
        // this composable. snapshotFlow emits the starting page and then each distinct page, so
        // onTabClicked also receives the initial page.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect(onTabClicked)
        }
        // Takes the large variant of each picture, drops pictures that have none, and falls back
        // to an empty list when there is no presentation.
        val onPictureClickedWithList = { index: Int ->
            onPictureClicked(
                index,
                onlineStore.presentation?.pictures?.mapNotNull { it.large }.orEmpty()
            )
        }

        // Pages are matched by position, not by tab type, so this order must mirror the order of
        // torteNiaTabs.
        HorizontalPager(state = pagerState) { index ->
            when (index) {
                0 -> {
                    InformationTab(
                        hasScrolledToImprint = hasScrolledToImprint,
                        shouldScrollToImprint = shouldScrollToImprint,
                        onLocationMapClicked = onLocationMapClicked,
                    )
                }
                // If the view tree has no ViewModelStoreOwner, this page stays empty.
                1 -> {
                    activityViewModel<AdsViewModel>()?.let { adsViewModel ->
                        AdsTab(
                            adsViewModel = adsViewModel,
                            listingFactoryGenerator = listingFactoryGenerator,
                            showQuickReplyDialogFragment = showQuickReplyDialogFragment,
                            onAdClicked = onAdClicked,
                            snackbarHostState = snackbarHostState
                        )
                    }
                }
                // With three tabs and no Rating entry, page 2 shows the pictures. With a Rating
                // entry, page 2 is the rating and page 3 the pictures.
                2 -> {
                    // Without a rating tab, the third page shows the pictures
                    if (torteNiaTabs.filterIsInstance<TorteNiaTab.Rating>().isEmpty()) {
                        // Without a presentation, this page renders nothing.
                        onlineStore.presentation?.let { presentation ->
                            PicturesScreen(
                                presentation = presentation,
                                onPictureClicked = onPictureClickedWithList,
                            )
                        }
                    } else {
                        RatingTab()
                    }
                }
                3 -> {
                    onlineStore.presentation?.let { presentation ->
                        PicturesScreen(
                            presentation = presentation,
                            onPictureClicked = onPictureClickedWithList,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Resolves the view model from the ViewModelStoreOwner registered on the hosting view tree rather
 * than the composition's local owner, so the instance is shared by anything else using that owner.
 * Returns null when no owner is attached to the view.
 */
@Composable
inline fun <reified T : ViewModel> activityViewModel(): T? {
    val view = LocalView.current
    return ViewTreeViewModelStoreOwner.get(view)
        ?.let { hiltViewModel<T>(it) }
}
