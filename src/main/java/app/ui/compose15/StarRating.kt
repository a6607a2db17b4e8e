/*
 * Provides Compose pieces for ratings and carousels: a star icon drawn full, empty or half filled,
 * a horizontal pager with page indicator dots, and a builder for a shape with a separate size per
 * corner. The two composables take their colours and the dot shape from the current theme
 * composition locals. The shape builder is a plain function and can be called outside composition.
 */
package app.ui.compose15

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import carousel.CarouselDimens
import com.google.android.gms.internal.measurement.B1_2
import corner.CornerShape
import corner.CornerSize
import app.ui.corner.ShapeDefaults
import icons.ChatRow
import kotlinx.collections.immutable.ImmutableList
import app.ui.layout.FractionShape
import app.ui.layout.WidgetFill
import ui.theme.ThemeColorsLocal
import theme.ThemeShapesLocal
import theme.dimmed
import kotlin.math.roundToInt

object StarRating {

    @Composable
    fun StarRatingIcon(
        modifier: Modifier = Modifier,
        score: Float,
        fill: WidgetFill = WidgetFill.Full,
    ) {
        // Both tints are animated, so a theme colour change fades rather than jumps; the outlined
        // tint is the dimmed outlined-star colour.
        val tint by animateColorAsState(ThemeColorsLocal.current.filledStar, label = "filled star color")
        val outlinedTint by animateColorAsState(ThemeColorsLocal.current.outlinedStar.dimmed(), label = "outlined star color")
        // innerIcon is used only by the Full and Empty branches; the Half branch picks both icons
        // itself.
        val innerIcon = if (fill == WidgetFill.Full) {
            ChatRow.filled
        } else {
            ChatRow.outlined
        }
        when (fill) {
            WidgetFill.Full -> {
                // score sets both the icon's width and height in dp, so 20f gives a 20dp square;
                // the size is added to the caller's modifier.
                B1_2.b(
                    innerIcon,
                    null,
                    modifier.size(size = score.dp),
                    tint
                )
            }
            WidgetFill.Empty -> {
                B1_2.b(
                    innerIcon,
                    null,
                    modifier.size(size = score.dp),
                    outlinedTint
                )
            }
            WidgetFill.Half -> {
                // Left half drawn filled, right half drawn outlined.
                Box(modifier = modifier) {
                    // In this branch the caller's modifier goes on the wrapping Box, and each icon
                    // gets its own fresh size, so both halves overlap in one score-sized square.
                    B1_2.b(
                        ChatRow.filled,
                        null,
                        Modifier.size(size = score.dp).clip(FractionShape(0.0f, 0.5f)),
                        tint
                    )
                    B1_2.b(
                        ChatRow.outlined,
                        null,
                        Modifier.size(size = score.dp).clip(FractionShape(0.5f, 1.0f)),
                        outlinedTint
                    )
                }
            }
        }
    }

    /**
     * Horizontal pager over [items] with a row of dots marking the current page.
     */
    @Composable
    fun StarRatingRow(
        items : ImmutableList<@Composable () -> Unit>,
        modifier: Modifier = Modifier
    ){
        Column(modifier = modifier.fillMaxWidth()) {
            // The page count is a lambda over items.size, so the pager follows the list. An empty
            // list gives no pages and no dots.
            val pagerState = rememberPagerState(pageCount = { items.size })
            // Pages are a fixed 250dp wide regardless of the row's width, with the carousel
            // spacing between them.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                pageSize = PageSize.Fixed(250.dp),
                pageSpacing = CarouselDimens.spacing,
            ) { page ->
                items[page]()
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = CarouselDimens.spacing),
                horizontalArrangement = Arrangement.Center,
            ) {
                for (index in 0 until items.size) {
                    // The highlighted dot follows the nearest page during a swipe. On page 1 with
                    // an offset of 0.6 the sum is 1.6, which rounds to 2, so dot 2 lights up
                    // before the swipe settles.
                    val color = if ((pagerState.currentPage + pagerState.currentPageOffsetFraction).roundToInt() == index) {
                        ThemeColorsLocal.current.selectedIndicator
                    } else {
                        ThemeColorsLocal.current.unselectedIndicator.dimmed()
                    }
                    // Each dot is a 12dp box clipped to the theme's full shape and filled with the
                    // chosen colour.
                    Box(
                        modifier = Modifier
                            .padding(CarouselDimens.indicatorPadding)
                            .size(12.dp)
                            .clip(ThemeShapesLocal.current.full)
                            .background(color)
                    )
                }
            }
        }
    }


    /**
     * Builds a CornerShape from four sizes given clockwise from the top start corner. Each int is
     * passed unchanged to CornerSize with the same default style, so all four corners share one
     * style.
     */
    fun createStarCounts(
        topStartPercent: Int,
        topEndPercent: Int,
        bottomEndPercent: Int,
        bottomStartPercent: Int,
    ): CornerShape {
        val castSize: (Int) -> CornerSize = { CornerSize(it, ShapeDefaults.DEFAULT_STYLE) }
        return CornerShape(
            topStart = castSize(topStartPercent),
            topEnd = castSize(topEndPercent),
            bottomEnd = castSize(bottomEndPercent),
            bottomStart = castSize(bottomStartPercent)
        )
    }
}
