/*
 * Lays out main content, side content, a top bar and a bottom bar, picking one of two arrangements
 * from the window size class. AdaptiveLayout sends the same slots and scroll state either to
 * RowLayout for wide, tall enough windows or to ContentSurface otherwise. RowLayout puts
 * VerticalSection and HeaderAndBody side by side. Each of those two measures its bar with
 * onSizeChanged, keeps the height in pixels in an int state, and pads the content by that height.
 */
package app.adview.container

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.window.core.layout.WindowSizeClass

/**
 * Adaptive layout helpers.
 */
@JvmField
val cachedContentLambda: @Composable () -> Unit = {}

/**
 * Chooses the two-pane layout on large windows and a scaffold otherwise.
 */
@Composable
fun AdaptiveLayout(
    content: @Composable ColumnScope.() -> Unit,
    sideContent: @Composable ColumnScope.() -> Unit,
    bottomBar: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    windowSizeClass: WindowSizeClass = currentWindowAdaptiveInfo().windowSizeClass,
) {
    // The caller's modifier goes only on this outer Box, and each branch fills it. The same
    // scrollState object reaches both branches, so switching layouts does not create a new scroll
    // state.
    Box(modifier) {
        // remember is keyed on windowSizeClass, so isWide is recomputed whenever it changes,
        // for example on resize or rotation.
        val isWide = remember(windowSizeClass) {
            // Both conditions must hold. For example, a window 900 wide and 400 high passes the
            // width check but fails the height check, so it gets the scaffold.
            windowSizeClass.isWidthAtLeastBreakpoint(840) && windowSizeClass.minHeightDp >= 480
        }
        if (isWide) {
            RowLayout(
                content = content,
                sideContent = sideContent,
                topBar = topBar,
                bottomBar = bottomBar,
                modifier = Modifier.fillMaxSize(),
                scrollState = scrollState,
            )
        } else {
            // Used for every window that fails either check.
            ContentSurface(
                content = content,
                sideContent = sideContent,
                topBar = topBar,
                bottomBar = bottomBar,
                modifier = Modifier.fillMaxSize(),
                scrollState = scrollState,
            )
        }
    }
}

@Composable
fun ContentSurface(
    content: @Composable ColumnScope.() -> Unit,
    sideContent: @Composable ColumnScope.() -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
    ) { innerPadding ->
        Column(
            modifier = modifier
                .padding(innerPadding)
                .verticalScroll(scrollState),
        ) {
            // Side content comes first and shares one scrolling column with the main content, so
            // in this layout scrollState covers both.
            sideContent()
            content()
        }
    }
}

/**
 * Scrollable content with a bottom bar overlaid; the content is padded by the measured bar height.
 */
@Composable
fun HeaderAndBody(
    content: @Composable ColumnScope.() -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Holds the bar height in pixels, not dp. It starts at 0, so the first frame has no bottom
    // padding until onSizeChanged reports a height and triggers recomposition.
    val bottomBarHeight = remember { mutableIntStateOf(0) }
    Box(modifier = modifier.fillMaxSize()) {
        // The padding comes before verticalScroll, so the scroll viewport ends above the bar. At
        // density 2.5, a bar 160 px tall gives 64 dp of padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = with(LocalDensity.current) { bottomBarHeight.intValue.toDp() })
                .verticalScroll(scrollState),
        ) {
            content()
        }
        // As the later child of the Box, the bar is drawn over the column and pinned to the bottom
        // edge.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged { bottomBarHeight.intValue = it.height },
        ) {
            bottomBar()
        }
    }
}

/**
 * Content below a top bar; the content is padded by the measured bar height.
 */
@Composable
fun VerticalSection(
    content: @Composable ColumnScope.() -> Unit,
    topBar: @Composable () -> Unit,
    modifier: Modifier,
) {
    // Same measure-then-pad scheme as HeaderAndBody, but for the top edge, and this content column
    // does not scroll.
    val topBarHeight = remember { mutableIntStateOf(0) }
    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged { topBarHeight.intValue = it.height },
        ) {
            topBar()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = with(LocalDensity.current) { topBarHeight.intValue.toDp() }),
        ) {
            content()
        }
    }
}

/**
 * Puts the top bar only over the side pane and the bottom bar only under the main pane, and
 * scrollState scrolls only the main content.
 */
@Composable
fun RowLayout(
    content: @Composable ColumnScope.() -> Unit,
    sideContent: @Composable ColumnScope.() -> Unit,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    Row(modifier = modifier.fillMaxSize()) {
        // fillMaxWidth(0.5f) takes half of the Row's width. For example, in a 1000 dp row the side
        // pane gets 500 dp.
        VerticalSection(
            content = sideContent,
            topBar = topBar,
            modifier = Modifier.fillMaxHeight().fillMaxWidth(0.5f),
        )

        // Row measures this child after the side pane, so fillMaxSize takes the width that is
        // left.
        HeaderAndBody(
            content = content,
            bottomBar = bottomBar,
            modifier = Modifier.fillMaxSize(),
            scrollState = scrollState,
        )
    }
}
