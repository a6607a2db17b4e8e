/*
 * Draws a row of progress bars, one per page, under a looping pager. PagerIndicator folds the
 * pager's page into the range of pageCount and passes PageOverlay closures that read the pager's
 * live swipe fraction. PageOverlay turns these into a fractional position and hands everything to
 * LazyRowContent, which builds one bar per page. Each AnimatedProgressBar keeps its own progress
 * value and runs ProgressAnimation while it is the selected bar. PageCard draws the same row
 * without any selection.
 */
package ads2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import indicator.IndicatorStyle
import theme.LocalAppColors
import kotlin.math.abs

/**
 * Every bar here keeps its default arguments, so none is selected, each is drawn in the track
 * colour, and ProgressAnimation holds its progress at 0.
 */
@Composable
fun PageCard(pageCount: Int, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val style = IndicatorStyle(colors.indicatorTrack, colors.indicatorProgress)
    Box(modifier = modifier) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = style.spacing),
            horizontalArrangement = Arrangement.spacedBy(style.spacing, Alignment.CenterHorizontally),
        ) {
            items(pageCount) {
                AnimatedProgressBar(style = style, modifier = Modifier)
            }
        }
    }
}

@Composable
fun PageOverlay(
    pageCount: Int,
    currentPage: Int,
    durationMillis: Long,
    style: IndicatorStyle,
    shouldCancelProgress: () -> Boolean,
    currentPageOffsetFraction: () -> Float,
    offsetForPage: (Int) -> Float,
    modifier: Modifier,
) {
    // Position of the pager inside the row of indicators, including the fraction of a running swipe.
    val pageOffset = remember(pageCount, currentPage, currentPageOffsetFraction()) {
        // mod keeps the position in [0, pageCount), so a backward swipe from the first page wraps
        // to the end: with 5 pages, page 0 and fraction -0.3 give 4.7.
        derivedStateOf { (currentPage + currentPageOffsetFraction()).mod(pageCount.toFloat()) }
    }
    Box(modifier = modifier) {
        LazyRow(
            contentPadding = PaddingValues(start = style.spacing, end = style.spacing),
            horizontalArrangement = Arrangement.spacedBy(style.spacing, Alignment.CenterHorizontally),
            content = LazyRowContent(
                pageCount = pageCount,
                currentIndex = currentPage,
                offsetForPage = offsetForPage,
                style = style,
                shouldCancelProgress = shouldCancelProgress,
                durationMillis = durationMillis,
                offsetState = pageOffset,
            ),
        )
    }
}

@Composable
fun AnimatedProgressBar(
    style: IndicatorStyle,
    modifier: Modifier,
    selected: Boolean = false,
    shouldCancelProgress: () -> Boolean = { false },
    durationMillis: Long = Long.MAX_VALUE,
    pageOffset: Float = 0f,
) {
    // The progress belongs to this bar and survives recomposition; only ProgressAnimation changes
    // it, and it resets it to 0 whenever the bar is not selected.
    val progress = remember { mutableFloatStateOf(0f) }
    var progressColor = style.progressColor
    // The progress colour fades as the page slides away: an offset of 0.25 gives alpha 0.75, and
    // an offset beyond ±1 uses a fully transparent track colour. The colour is only used when the
    // bar is selected.
    if (pageOffset != 0f) {
        progressColor = if (pageOffset in -1f..1f) {
            progressColor.copy(alpha = 1 - abs(pageOffset))
        } else {
            style.trackColor.copy(alpha = 0f)
        }
    }
    LinearProgressIndicator(
        progress = { progress.floatValue },
        modifier = modifier.clip(style.shape).height(style.height),
        color = if (selected) progressColor else style.trackColor,
        trackColor = style.trackColor,
        strokeCap = StrokeCap.Round,
    )
    // The effect restarts, and cancels the running animation, whenever selected flips or a
    // recomposition sees a different result from shouldCancelProgress().
    LaunchedEffect(selected, shouldCancelProgress()) {
        ProgressAnimation(shouldCancelProgress, progress, durationMillis, selected)
    }
}

@Composable
fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    shouldCancelProgress: () -> Boolean,
    durationMillis: Long,
    modifier: Modifier = Modifier,
) {
    // The pager loops over its pages, so its page index is folded back into the range of pageCount.
    val currentPage = if (pageCount > 0) pagerState.currentPage % pageCount else 0
    // Colours come from the composition local, so the style is rebuilt on each recomposition.
    val colors = LocalAppColors.current
    val style = IndicatorStyle(colors.indicatorTrack, colors.indicatorProgress)
    // offsetForPage gives the current bar just the swipe fraction, and its neighbours ±1 plus that
    // fraction. For example, with page 2 current and a fraction of 0.4, bar 2 gets 0.4 and bar 3
    // gets -0.6.
    PageOverlay(
        pageCount = pageCount,
        currentPage = currentPage,
        durationMillis = durationMillis,
        style = style,
        shouldCancelProgress = shouldCancelProgress,
        currentPageOffsetFraction = { pagerState.currentPageOffsetFraction },
        offsetForPage = { page ->
            (pagerState.currentPage % pageCount - page) + pagerState.currentPageOffsetFraction
        },
        modifier = modifier,
    )
}
