/*
 * Lays out the candidate space as a scrollable tab row above a horizontal pager, and picks the
 * applications screen from its loading, error or success state. PelveTiaSpaceContent creates one
 * PagerState and passes it to both JobSpaceTabsRow and JobSpaceSelectedTab, so tapping a tab
 * scrolls the pager and swiping moves the highlight. Both iterate CandidateSpaceTab.entries in the
 * same order, which keeps tab index and page index pointing at the same tab. For applications,
 * PelveTiaApplications chooses a screen by state, ApplicationsScreen chooses between an empty view
 * and a LazyColumn, and JobApplicationsList forwards bottom-of-list events to onLoadMore only
 * while more pages remain.
 */
package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.fenlelia.features.jobcandidatespace.JobApplicationUIData
import com.fenlelia.features.jobcandidatespace.JobApplicationsState
import com.fenlelia.features.jobcandidatespace.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tab.Tab
import com.fenlelia.spark.components.tab.TabGroup
import com.fenlelia.spark.components.tab.TabIntent
import com.fenlelia.spark.components.tab.TabSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.OnBottomReached
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import fr.ixvator.libraries.compose.R as ComposeR

@Composable
fun PelveTiaSpaceContent(
    selectedTab: Int,
    jobProfileTabContent: @Composable () -> Unit,
    jobApplicationsTabContent: @Composable () -> Unit,
    innerPaddings: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // selectedTab sets only the starting page: rememberPagerState keeps its state across
    // recompositions, so a later change to selectedTab does not move the pager. The page count is
    // the number of CandidateSpaceTab entries, two given the exhaustive whens below, so
    // selectedTab is expected in 0..1.
    val pagerState = rememberPagerState(initialPage = selectedTab) { CandidateSpaceTab.entries.size }

    // Only the top and bottom insets of innerPaddings are applied here; its start and end padding
    // are ignored.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = innerPaddings.calculateTopPadding(),
                bottom = innerPaddings.calculateBottomPadding(),
            ),
    ) {
        // The tab row and the pager must receive the same pagerState instance, otherwise taps and
        // swipes stop driving each other.
        JobSpaceTabsRow(state = pagerState)
        JobSpaceSelectedTab(
            state = pagerState,
            jobProfileTabContent = jobProfileTabContent,
            jobApplicationsTabContent = jobApplicationsTabContent,
        )
    }
}

@Composable
fun JobSpaceTabsRow(
    state: PagerState,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The highlighted tab is read from the pager, not stored separately, so swipes and taps both
    // update it through currentPage.
    val selectedTabIndex = state.currentPage

    TabGroup(
        modifier = modifier,
        isScrollable = true,
        selectedTabIndex = selectedTabIndex,
        intent = TabIntent.Main,
    ) {
        // Tab position follows enum order, the same order the pager uses to choose page content.
        // animateScrollToPage is a suspend call, so onClick launches it in the composition's
        // coroutine scope, and the highlight moves only as currentPage follows the scroll.
        CandidateSpaceTab.entries.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = { coroutineScope.launch { state.animateScrollToPage(index) } },
                text = stringResource(
                    when (tab) {
                        // This when has no else branch, so adding a CandidateSpaceTab entry does
                        // not compile until that entry gets a tab label here.
                        CandidateSpaceTab.PROFILE_TAB -> R.string.jobcandidatespace_profile_tab_name
                        CandidateSpaceTab.APPLICATIONS_TAB -> R.string.jobcandidatespace_applications_tab_name
                    },
                ),
                intent = TabIntent.Main,
                size = TabSize.Medium,
            )
        }
    }
}

@Composable
fun JobSpaceSelectedTab(
    state: PagerState,
    jobProfileTabContent: @Composable () -> Unit,
    jobApplicationsTabContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    HorizontalPager(
        state = state,
        modifier = modifier.fillMaxSize(),
    ) { index ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // index comes from the pager and stays within entries because pageCount is
            // entries.size. For example, page 1 renders whichever entry is second in the enum,
            // which matches the tab at index 1. This when is exhaustive for the same reason as the
            // one for tab labels.
            when (CandidateSpaceTab.entries[index]) {
                CandidateSpaceTab.APPLICATIONS_TAB -> jobApplicationsTabContent()
                CandidateSpaceTab.PROFILE_TAB -> jobProfileTabContent()
            }
        }
    }
}

@Composable
fun PelveTiaApplications(
    state: JobApplicationsState,
    onSearchForJobsSelected: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onViewMoreAction: (String) -> Unit,
    onAdClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading is matched with is, while Error is compared as a single object. Any other state
    // falls to else and renders nothing.
    when (state) {
        is JobApplicationsState.Loading -> LoadingScreen(modifier = modifier)
        JobApplicationsState.Error -> GenericErrorDefault(
            onButtonClicked = onRetry,
            modifier = modifier,
        )
        is JobApplicationsState.Success -> ApplicationsScreen(
            state = state,
            onSearchForJobsSelected = onSearchForJobsSelected,
            onAdClick = onAdClick,
            onLoadMore = onLoadMore,
            onViewMoreAction = onViewMoreAction,
            modifier = modifier,
        )
        else -> {}
    }
}

@Composable
fun ApplicationsScreen(
    state: JobApplicationsState.Success,
    onSearchForJobsSelected: () -> Unit,
    onAdClick: (String) -> Unit,
    onLoadMore: () -> Unit,
    onViewMoreAction: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Success state with no items shows the call-to-action screen instead of a list, so
    // onLoadMore cannot be reached for an empty list.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
    ) { paddingValues ->
        if (state.applications.isEmpty()) {
            EmptyApplicationsListScreen(
                onSearchForJobsSelected = onSearchForJobsSelected,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            )
        } else {
            // canLoadMore becomes hasMore, which gates every page request made from the bottom
            // detector.
            JobApplicationsList(
                applications = state.applications,
                hasMore = state.canLoadMore,
                onLoadMore = onLoadMore,
                onViewMoreAction = onViewMoreAction,
                onAdClick = onAdClick,
                modifier = Modifier.padding(paddingValues),
            )
        }
    }
}

@Composable
fun JobApplicationsList(
    applications: ImmutableList<JobApplicationUIData>,
    hasMore: Boolean,
    onAdClick: (String) -> Unit,
    onViewMoreAction: (String) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same listState is passed to both OnBottomReached and the LazyColumn.
    val listState = rememberLazyListState()
    // Only asks for the next page while the server reports more applications
    val onBottomReached = remember(onLoadMore, hasMore) {
        {
            // hasMore is captured when this lambda is created. The remember keys rebuild the
            // lambda whenever hasMore or onLoadMore changes; without them, a stale value would be
            // read here and pages would be requested after the last one, or never.
            if (hasMore) {
                onLoadMore()
            }
        }
    }

    // OnBottomReached receives the gated lambda rather than onLoadMore itself.
    OnBottomReached(listState, false, 3, onBottomReached)

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Items are keyed by id, so ids must be unique within applications, because LazyColumn
        // throws on duplicate keys. Stable keys also keep each item's state attached to the same
        // application when new pages are appended.
        items(
            items = applications,
            key = {
                it.id
            },
        ) { application ->
            JobApplicationCard(application, onAdClick, onViewMoreAction)
            // Every item, including the last one, is followed by a hairline divider.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dp.Hairline),
                color = SparkTheme.colors.onSurface.dim4,
            )
        }
    }
}

@Composable
fun EmptyApplicationsListScreen(
    onSearchForJobsSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxHeight combined with Arrangement.Center centres the illustration, text and button
    // vertically within the space left after the Scaffold padding.
    Column(
        modifier = modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Illustration(
            ComposeR.drawable.compose_illustration_no_profile,
            null,
        )
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(R.string.jobcandidatespace_applications_empty_description),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body2.highlight,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(SpaceSize.large)
        // The button's only action is onSearchForJobsSelected, passed down unchanged from
        // ApplicationsScreen.
        CtaButton(onClick = onSearchForJobsSelected)
    }
}
