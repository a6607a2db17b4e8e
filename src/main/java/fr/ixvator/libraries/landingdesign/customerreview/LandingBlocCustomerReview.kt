/*
 * Renders a full-width customer review carousel with an optional centered title, a horizontally
 * snapping row of reviews and a row of dot indicators. One lazy list state drives both the snap
 * fling and the highlighted dot. The dot reads the first visible index through a derived value, so
 * the dots recolor only when that index changes and not on every scroll pixel.
 */
package fr.ixvator.libraries.landingdesign.customerreview

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.utils.toBackgroundColor

@Composable
fun LandingBlocCustomerReview(
    model: CustomerReviewCarouselModel,
    modifier: Modifier = Modifier
) {
    // The background color comes from the model's own color value. Side padding uses the shared
    // body margin, and the top and bottom get 24 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(model.backgroundColor.toBackgroundColor())
            .padding(
                start = Layout.bodyMargin,
                end = Layout.bodyMargin,
                top = 24.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the title is null, no text or bottom gap is drawn, and the carousel sits directly
        // under the top padding.
        model.title?.let { title ->
            Text(
                text = title,
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            )
        }

        val lazyListState = rememberLazyListState()
        // Keyed on the list state, so the provider is rebuilt only if that state object changes.
        // It tells the fling where items begin, so a swipe settles on an item edge.
        val snapLayoutInfoProvider = remember(lazyListState) {
            SnapLayoutInfoProvider(lazyListState)
        }

        val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)

        // Index of the review shown first, used to highlight the matching page indicator
        val currentItemIndex by remember {
            // Wrapping the read in derivedStateOf means readers recompose only when the index
            // itself changes, not on every offset change within an item.
            derivedStateOf { lazyListState.firstVisibleItemIndex }
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            flingBehavior = flingBehavior,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(model.reviews) {
                // Each review fills the row's full width, so one review shows at a time and
                // snapping moves one review per page.
                LandingCustomerReviewItem(
                    model = it,
                    modifier = Modifier.fillParentMaxWidth()
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot per review, so an empty list shows neither reviews nor dots. With three
            // reviews and the second first visible, index 1 gets the support color and the other
            // two get neutral.
            repeat(model.reviews.size) { index ->
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(
                            if (index == currentItemIndex) {
                                SparkTheme.colors.support
                            } else {
                                SparkTheme.colors.neutral
                            }
                        )
                )
            }
        }
    }
}
