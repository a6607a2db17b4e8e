/*
 * Draws a customer review carousel and a five-star rating row, and binds an ad view holder. The
 * carousel stacks an optional centred title, a snapping horizontal list of review cards and a row
 * of dots with one per review. The dot whose index equals the list's first visible item index is
 * highlighted. The rating row splits a rating into five per-star values, each shown as an empty,
 * half or full star. bindAdView binds the holder under the default key and hands the holder itself
 * to the callback.
 */
package app.ui.compose15

import adaptive.isWideLayout
import adview.AdViewHolder
import adview.AdViewKeys
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.attrs.ThemePaletteLocal
import app.theme.attrs.ThemeTypographyLocal
import com.fenlelia.spark.tools.modifiers.c_2
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import landingcolors.resolveColor
import rating.RatingDefaults
import app.ui.layout.WidgetFill
import uikit.screenHorizontalPadding

@Composable
internal fun renderReviewCarousel(
    model: CustomerReviewCarouselModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolveColor(model.backgroundColor))
            .padding(
                start = screenHorizontalPadding(),
                top = 24.dp,
                end = screenHorizontalPadding(),
                bottom = 24.dp,
            ),
    ) {
        model.title?.let { title ->
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
                style = ThemeTypographyLocal.current.title,
            )
        }

        val listState = rememberLazyListState()
        val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        // derivedStateOf keeps the dots from recomposing on every scroll offset change. They only
        // update when the first visible index moves to another review.
        val currentPage by remember { derivedStateOf { listState.firstVisibleItemIndex } }
        val isWide = isWideLayout()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            flingBehavior = flingBehavior,
        ) {
            items(model.reviews) { review ->
                CustomerReviewCard(review = review, isWide = isWide)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
        ) {
            // There is one dot per review, so an empty review list gives an empty dot row.
            repeat(model.reviews.size) { index ->
                val dotColor = if (index == currentPage)
                    ThemePaletteLocal.current.activeIndicator
                else
                    ThemePaletteLocal.current.inactiveIndicator
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(dotColor),
                )
            }
        }
    }
}

@Composable
internal fun renderRatingStars(
    rating: Float,
    modifier: Modifier = Modifier,
    starSize: Dp = RatingDefaults.StarSize,
) {
    // Ratings outside half a star to five stars are not drawn.
    if (rating !in 0.5f..5f) return
    Row(
        modifier = c_2.b(modifier, f1.u_2.f),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each star takes what it needs from remaining. A whole star takes 1, and a fractional
        // leftover is taken in full and zeroes remaining. For 3.6 the values are 1, 1, 1, about
        // 0.6 and 0, which gives Full, Full, Full, Half and Empty.
        var remaining = remember(rating) { rating }
        repeat(5) {
            val value = when {
                // After whole ratings such as 3.0, or after the partial star, remaining is exactly
                // 0, so every later star is empty.
                remaining == 0f -> 0f
                remaining >= 1f -> {
                    remaining -= 1f
                    1f
                }
                else -> {
                    val partial = remaining
                    remaining = 0f
                    partial
                }
            }
            // With the 0.5 to 5 guard above, each value is a whole star, a fractional leftover
            // below 1, or 0.
            check(value in 0f..1f) { "RatingStarState value must be between 0.0 and 1.0" }
            StarRatingIcon(
                modifier = Modifier,
                size = starSize,
                fill = when {
                    // The leftover is rounded to the nearest half star. A value of 0.25 or less
                    // draws empty, up to 0.75 draws half, and above that draws full. So 4.2 shows
                    // four full stars and 4.8 shows five.
                    value <= 0.25f -> WidgetFill.Empty
                    value <= 0.75f -> WidgetFill.Half
                    else -> WidgetFill.Full
                },
            )
        }
    }
}

internal fun bindAdView(
    adView: AdViewHolder,
    callback: (Any?) -> Unit,
) {
    // The callback receives the holder itself rather than anything produced by the bind call.
    adView.bind(AdViewKeys.Default) { callback(adView) }
}
