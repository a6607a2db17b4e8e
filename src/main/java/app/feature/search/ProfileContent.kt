/*
 * ProfileContent lays out a profile page as a column holding a collapsed header, an expanded
 * header, optional top content and a two-page pager. One shared isHeaderExpanded flag decides
 * which header shows. Several writers change it: a page switch, the pager's callbacks,
 * HeaderNestedScrollConnection and the headers, which receive the state object itself. Profile
 * details come only from a Loaded state. For any other state the counts fall back to zero and the
 * top content is hidden.
 */
package app.feature.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.search.ProfileEvent
import app.search.ProfileRefreshAction
import app.search.SortOption
import app.share.ShareController
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.search.SearchActivityResultContract

@Composable
fun ProfileContent(
    padding: PaddingValues,
    modifier: Modifier,
    profileState: ProfileInfoState,
    onEvent: (ProfileEvent) -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onNavigateToMyAds: () -> Unit,
    onLoginClick: () -> Unit,
    onNavigateToWriteUs: (String) -> Unit,
    searchResultContract: SearchActivityResultContract,
    shareController: ShareController,
    sortOption: SortOption,
    onSellerClick: (String) -> Unit,
    onLoadMoreClick: () -> Unit,
    listingsSection: @Composable () -> Unit,
    topBar: @Composable () -> Unit
) {
    // The flag starts true, and the two headers use opposite visibility conditions, so exactly one
    // of them is shown at a time.
    val isHeaderExpanded = remember { mutableStateOf(true) }
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    // The height starts at 0; only ExpandedProfileHeader receives this state, so it is the only
    // code here that can change it.
    val headerHeight = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    val pagerState = rememberPagerState(pageCount = { 2 })
    val isListScrolled = remember { mutableStateOf(false) }
    // The effect is keyed on pagerState, so it restarts only if that object changes. snapshotFlow
    // emits the current page once at start and then on each change, so every page switch clears
    // isListScrolled and re-expands the header.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            isListScrolled.value = false
            isHeaderExpanded.value = true
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val onHeaderExpandedChange: (Boolean) -> Unit = { expanded -> isHeaderExpanded.value = expanded }
    Column(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(padding)
    ) {
        // The collapsed header uses the default enter and exit animations, while the expanded one
        // below expands and shrinks vertically.
        AnimatedVisibility(visible = !isHeaderExpanded.value) {
            CollapsedProfileHeader(profileState, onEvent, onNavigateToEdit, isHeaderExpanded)
        }
        AnimatedVisibility(
            visible = isHeaderExpanded.value,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            ExpandedProfileHeader(
                scrollState,
                isBottomSheetVisible,
                headerHeight,
                isHeaderExpanded,
                profileState,
                onEvent,
                onNavigateToEdit,
                onNavigateToMyAds,
                coroutineScope,
                pagerState,
                onLoginClick,
                onNavigateToWriteUs
            )
        }
        // The safe cast gives null for any state that is not Loaded. The ?: 0 and == true below
        // then turn that into zero counts and non-pro.
        val profileInfo = (profileState as? ProfileInfoState.Loaded)?.info
        // Scroll events from the top content and the pager pass through
        // HeaderNestedScrollConnection, which holds both the header flag and the list-scrolled
        // flag.
        Column(modifier = Modifier.nestedScroll(HeaderNestedScrollConnection(isHeaderExpanded, isListScrolled))) {
            if (profileInfo != null && profileInfo.hasTopContent) {
                VerticalSpacer(12.dp)
                // The top bar scrolls with its own fresh scroll state, separate from the
                // scrollState shared by the expanded header and the pager.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    topBar()
                }
                VerticalSpacer(12.dp)
            }
            // The arguments are positional, so their order must match ProfilePager's parameters.
            // The lambda that ignores its Boolean always re-expands the header, and the refresh
            // lambda sends ProfileRefreshAction through onEvent.
            ProfilePager(
                pagerState,
                searchResultContract,
                profileInfo?.reviewCount ?: 0,
                profileInfo?.adCount ?: 0,
                shareController,
                profileInfo?.isPro == true,
                isHeaderExpanded.value,
                scrollState,
                sortOption,
                onHeaderExpandedChange,
                onEvent,
                onSellerClick,
                { onEvent(ProfileRefreshAction) },
                onLoadMoreClick,
                { _: Boolean -> isHeaderExpanded.value = true },
                null,
                listingsSection
            )
        }
    }
}
