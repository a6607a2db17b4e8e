/*
 * Draws one 8 dp circular dot per pager page in a horizontally centred row, highlighting the dot
 * whose index equals the pager's current page. A flag picks between two styles. The redesign uses
 * 8 dp gaps and onSurface against its dim4 variant. The other style uses 16 dp gaps and the
 * onNeutralContainer and neutral theme pair. The colour helpers are composables because they read
 * SparkTheme.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.dim4

@Composable
internal fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = if (isRedesignActionsEnable) 8.dp else 16.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        // The dot count comes from pageCount, not from pagerState. With 0 no dots are drawn, and
        // if currentPage is outside 0 until pageCount then no dot is highlighted.
        repeat(pageCount) { index ->
            val color = if (isRedesignActionsEnable) {
                getRedesignedColor(
                    currentPage = pagerState.currentPage,
                    index = index
                )
            } else {
                getColor(
                    currentPage = pagerState.currentPage,
                    index = index
                )
            }
            // Clip comes before background so the colour fills a circle rather than the square
            // bounds.
            Box(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .background(
                        color = color
                    )
                    .size(size = 8.dp)
            )
        }
    }
}

@Composable
fun getColor(
    currentPage: Int,
    index: Int
): Color {
    return if (currentPage == index) {
        SparkTheme.colors.onNeutralContainer
    } else {
        SparkTheme.colors.neutral
    }
}

@Composable
fun getRedesignedColor(
    currentPage: Int,
    index: Int
): Color {
    return if (currentPage == index) {
        SparkTheme.colors.onSurface
    } else {
        SparkTheme.colors.onSurface.dim4
    }
}
