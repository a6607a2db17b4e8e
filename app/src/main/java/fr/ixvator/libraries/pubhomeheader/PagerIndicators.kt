/*
 * Draws a row of dot indicators for a pager whose page count may exceed the dot count, wrapping
 * pages onto dots by modulo. The PagerState overload turns the pager into a current dot index plus
 * deferred lambdas, then delegates to the state-free overload, which the preview also calls
 * directly. That overload derives one fractional scroll position, and each dot takes its width
 * from its distance to that position, so the dot under the scroll stretches while its neighbours
 * shrink back. Each dot is a DotProgressIndicator fed the slide timing and its own page offset.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.pubhomeheader.model.DotGraphic
import kotlin.math.abs

@Suppress("MagicNumber")
@Composable
fun PagerIndicators(
    indicatorsCount: Int,
    pagerState: PagerState,
    shouldCancelProgress: () -> Boolean,
    slideTimingMillis: Long,
    modifier: Modifier = Modifier
) {
    // Pages wrap onto dots: with 3 dots, page 7 selects dot 1.
    val index = pagerState.currentPage % indicatorsCount

    PagerIndicators(
        indicatorsCount = indicatorsCount,
        slideTimingMillis = slideTimingMillis,
        currentPage = index,
        dotsGraphic = DotGraphic(
            SparkTheme.colors.neutralContainer,
            SparkTheme.colors.basic
        ),
        shouldCancelProgress = shouldCancelProgress,
        currentPageOffsetFraction = { pagerState.currentPageOffsetFraction },
        offsetForPage = { pagerState.offsetForPage(it, indicatorsCount) },
        modifier = modifier
    )
}

@Composable
fun PagerIndicators(
    indicatorsCount: Int,
    currentPage: Int,
    slideTimingMillis: Long,
    dotsGraphic: DotGraphic,
    shouldCancelProgress: () -> Boolean,
    currentPageOffsetFraction: () -> Float,
    offsetForPage: (Int) -> Float,
    modifier: Modifier = Modifier
) {
    // currentPageOffsetFraction() is called in the remember keys, so the derived state is rebuilt
    // whenever the swipe fraction changes, not only when the page or count does.
    val offset =
        remember(indicatorsCount, currentPage, currentPageOffsetFraction()) {
            derivedStateOf {
                computeGlobalScrollOffset(
                    position = currentPage,
                    positionOffset = currentPageOffsetFraction(),
                    totalCount = indicatorsCount
                )
            }
        }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        LazyRow(
            contentPadding = PaddingValues(
                start = dotsGraphic.spacing,
                end = dotsGraphic.spacing
            ),
            horizontalArrangement = Arrangement.spacedBy(
                dotsGraphic.spacing,
                Alignment.CenterHorizontally
            )
        ) {
            items(indicatorsCount) { index ->
                val width = remember(offset.value) {
                    derivedStateOf {
                        computeDotWidth(
                            graphic = dotsGraphic,
                            rank = index,
                            offset = offset.value
                        )
                    }
                }
                val modifier = remember(width.value) {
                    mutableStateOf(Modifier.width(width.value))
                }
                DotProgressIndicator(
                    graphic = dotsGraphic,
                    isSelected = currentPage == index,
                    shouldCancelProgress = shouldCancelProgress,
                    countdownMillis = slideTimingMillis,
                    offsetForPageProvider = { offsetForPage(index) },
                    modifier = modifier.value
                )
            }
        }
    }
}

@Suppress("MagicNumber")
internal fun computeDotWidth(
    graphic: DotGraphic,
    rank: Int,
    offset: Float,
    maxWidthMultiplier: Float = 4f
): Dp {
    // Width grows linearly as the offset nears this dot, with distance capped at one. With size s
    // and multiplier 4: rank 2 and offset 2.25 give distance 0.25, fraction 0.75, extra 3·s·0.75,
    // so width 3.25s; at distance 0 the width is 4s, and at distance 1 or more it stays s.
    val offsetToRank = abs(rank - offset).coerceAtMost(1F)
    val offsetFraction = 1F - offsetToRank
    // A multiplier below 1 is clamped so the dot never drops under its base size.
    val maxWidth = (maxWidthMultiplier - 1F).coerceAtLeast(0f) * graphic.size * offsetFraction
    return graphic.size + maxWidth
}

@Suppress("MagicNumber")
@OptIn(ExperimentalFoundationApi::class)
private fun PagerState.offsetForPage(page: Int, indicatorCount: Int): Float {
    // Kotlin's % keeps the dividend's sign, so pages ahead of the current one give negative
    // offsets: current 1, page 2, count 3 gives -1 plus the fraction.
    val rawOffset = (currentPage - page) % indicatorCount
    return rawOffset + currentPageOffsetFraction
}

// Keeps the offset just below the last position so it never lands exactly on it
@Suppress("MagicNumber")
private fun computeGlobalScrollOffset(
    position: Int,
    positionOffset: Float,
    totalCount: Int
): Float {
    // Example: with 5 dots, page 4 with fraction 0 returns 3.9999 instead of 4.
    val globalScroll = if (position + positionOffset == (totalCount - 1).toFloat()) {
        (totalCount - 1f) - 0.0001f
    } else {
        position + positionOffset
    }
    // The integer part plus the remainder sums back to globalScroll for positive and negative
    // values alike.
    return globalScroll.toInt() + globalScroll % 1f
}

@Suppress("MagicNumber")
@Preview
@Composable
fun DotsIndicatorPreview() {
    // The fraction fixed at 2 makes dot 2 the widest while dot 0 holds the selection.
    PagerIndicators(
        indicatorsCount = 10,
        slideTimingMillis = 8000L,
        currentPage = 0,
        dotsGraphic = DotGraphic(
            SparkTheme.colors.neutralContainer,
            SparkTheme.colors.basic
        ),
        shouldCancelProgress = { false },
        currentPageOffsetFraction = { 2f },
        offsetForPage = { 2f }
    )
}
