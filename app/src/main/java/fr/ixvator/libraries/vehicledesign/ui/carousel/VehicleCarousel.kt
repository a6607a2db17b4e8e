/*
 * Shows vehicle cards in a horizontal pager with a row of page dots below it. A single pager state
 * drives both the pager and the dots, so the dots follow swipes and programmatic scrolls alike.
 * The page count is read from the item list through a lambda.
 */
package fr.ixvator.libraries.vehicledesign.ui.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.roundToInt

@Composable
public fun VehicleCarousel(
    items: ImmutableList<VehicleCarouselItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The pager and the dot row read this same state, so the highlighted dot always matches
        // the pager's scroll.
        val state = rememberPagerState(
            pageCount = { items.size }
        )
        // Each card gets its 1-based position and its item.
        HorizontalPager(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            pageSize = PageSize.Fixed(250.dp),
            pageSpacing = SpaceSize.large
        ) { index ->
            VehicleCarouselItem(
                index + 1,
                items[index]
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Draws one dot per item. With currentPage 2 and offset 0.3, the sum 2.3 rounds to 2,
            // so dot 2 is lit. With offset -0.4, the sum 1.6 still rounds to 2.
            repeat(items.size) { iteration ->
                // Highlight the dot of the page closest to the current scroll position
                val color = if ((state.currentPageOffsetFraction + state.currentPage).roundToInt() == iteration) {
                    SparkTheme.colors.support
                } else {
                    SparkTheme.colors.onBackground.dim3
                }
                // Each dot is a 12dp clipped shape, filled with the chosen colour.
                Box(
                    modifier = Modifier
                        .padding(SpaceSize.medium)
                        .size(12.dp)
                        .clip(SparkTheme.shapes.full)
                        .background(color)
                )
            }
        }
    }
}
