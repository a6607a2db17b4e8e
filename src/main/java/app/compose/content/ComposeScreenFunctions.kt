/*
 * Builds a two-page screen whose top bar stacks a back-navigation bar over a tab row, with a
 * horizontal pager as the body. The tab row and the pager share one PagerState, created in
 * ScreenScaffold. Because of that, swiping the pager moves the selected tab, and tapping a tab
 * scrolls the pager. ContentButton is a separate button with fixed padding.
 */
package app.compose.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.ui.compose19.TabRowDefault
import app.ui.compose19.TabRowStyle
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import kotlinx.coroutines.launch
import app.dispatch5.ScaffoldHelper

@Composable
internal fun ContentButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ColoredTextButton(
        text = stringResource(id = R.string.dropdown_menu_dismiss_button_label),
        onClick = onClick,
        style = ButtonIntent.Main,
        modifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
    )
}

@Composable
fun ScreenScaffold(
    initialPage: Int,
    firstPageContent: @Composable () -> Unit,
    secondPageContent: @Composable () -> Unit,
    onNavigateBackButtonClick: (() -> Unit),
    modifier: Modifier = Modifier
) {
    // The page-count lambda returns 2, which matches the pager body: page 0 shows firstPageContent
    // and every other page shows secondPageContent. initialPage is passed through unchecked.
    val pagerState = rememberPagerState(initialPage = initialPage) { 2 }
    Scaffold(
        modifier = modifier,
        topBar = {
            Column {
                BackNavigationBar(
                    onNavigateBackButtonClick = onNavigateBackButtonClick
                )
                BottomSheetContent(tabState = pagerState)
            }
        },
        contentWindowInsets = WindowInsetsHolder.current().k
    ) {
        // Only the scaffold's top and bottom padding are applied to the pager, so no horizontal
        // inset padding reaches the pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )
        ) { page ->
            if (page == 0) firstPageContent() else secondPageContent()
        }
    }
}

@Composable
internal fun BackNavigationBar(
    modifier: Modifier = Modifier,
    onNavigateBackButtonClick: () -> Unit
) = ScaffoldHelper(
    title = { Text(text = stringResource(id = R.string.ad_options_title)) },
    modifier = modifier,
    navigationIcon = { BackIconButton(onClick = onNavigateBackButtonClick) }
)

@Composable
fun BottomSheetContent(
    tabState: PagerState,
    modifier: Modifier = Modifier
) {
    // This scope is tied to the composition, so a tab-triggered scroll still running is cancelled
    // when the tab row leaves it.
    val tabs = rememberCoroutineScope()
    // currentPage is state, so reading it here recomposes the tab row when a swipe changes the
    // page. This keeps the highlighted tab in step with the pager.
    val selectedIndex = tabState.currentPage
    TabRowDefault(
        modifier,
        true,
        selectedTabIndex = selectedIndex,
        style = TabRowStyle.Main
    ) {
        // animateScrollToPage suspends, so it needs the launch. For example, tapping tab 1 while
        // on page 0 animates the pager to page 1, and currentPage then updates selectedIndex.
        TabItems(
            selectedIndex = selectedIndex,
            onTabSelected = { page ->
                tabs.launch { tabState.animateScrollToPage(page) }
            }
        )
    }
}
