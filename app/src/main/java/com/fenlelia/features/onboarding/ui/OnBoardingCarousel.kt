/*
 * Renders an onboarding carousel: a horizontally snapping row of full-width slides above a footer
 * with page dots and a single action button. The row's first visible item index drives the rest:
 * which dot is highlighted, the button's label and icon, and which slide reports itself through
 * onSlideChanged. Pressing the button either animates to the next slide or, on the last slide or
 * when the pager is hidden, passes the current index to onFinishCarousel.
 */
package com.fenlelia.features.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.features.onboarding.R
import com.fenlelia.features.onboarding.model.Attribute
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.icons.ArrowRight
import com.fenlelia.spark.icons.SparkIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
internal fun OnBoardingCarousel(
    shouldShowPager: Boolean,
    slides: ImmutableList<Attribute.Slide>,
    onFinishCarousel: (currentItemIndex: Int) -> Unit,
    onSlideChanged: (Int) -> Unit,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // The labels are resolved here, outside remember, so they can serve as remember keys for the
    // button text below.
    val dismiss = stringResource(id = R.string.onboarding_dismiss)
    val next = stringResource(id = R.string.onboarding_next)
    val close = stringResource(id = R.string.onboarding_close)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val lazyListState = rememberLazyListState()
        // The snap provider is keyed on the list state, so it is rebuilt only if a different state
        // object appears; the fling behavior then ends each fling on an item boundary.
        val snappingLayout = remember(lazyListState) { SnapLayoutInfoProvider(lazyListState) }
        val flingBehavior = rememberSnapFlingBehavior(snappingLayout)
        // The current index is firstVisibleItemIndex, so during a drag it moves on only once the
        // earlier slide has scrolled fully out of view.
        val currentItemIndex = remember {
            derivedStateOf { lazyListState.firstVisibleItemIndex }
        }
        val coroutineScope = rememberCoroutineScope()
        val carouselButtonText =
            remember(shouldShowPager, slides, dismiss, next, close) {
                // derivedStateOf recomputes when currentItemIndex changes, and the remember keys
                // rebuild it when shouldShowPager, slides or the label strings change.
                derivedStateOf {
                    when {
                        !shouldShowPager -> dismiss
                        // With three slides, indices 0 and 1 give the next label and index 2 gives
                        // close; with no slides, 0 is not below -1, so close is shown.
                        currentItemIndex.value < slides.size - 1 -> next
                        else -> close
                    }
                }
            }
        // Read directly rather than through the derived label, this is true when the pager is
        // hidden or the index has reached slides.size - 1, and also when the list is empty.
        val isLastItem = !(shouldShowPager && currentItemIndex.value < slides.size - 1)
        LazyRow(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(0.8f),
            state = lazyListState,
            flingBehavior = flingBehavior,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Every composed slide launches an effect keyed on the current index, but only the
            // slide whose own index matches calls onSlideChanged, so each change is reported once
            // while that slide is composed.
            itemsIndexed(slides) { index, slide ->
                LaunchedEffect(currentItemIndex.value) {
                    if (index == currentItemIndex.value) onSlideChanged(currentItemIndex.value)
                }
                // Each slide is as wide as the row, so one slide fills the view at rest and
                // scrolling by one item advances one page.
                OnBoardingCarouselItem(model = slide, windowSize, modifier = Modifier.fillParentMaxWidth())
            }
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .weight(0.2f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (shouldShowPager) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    for (i in slides.indices) {
                        val color =
                            with(SparkTheme.colors) {
                                // The current page's dot uses full onSurface and the others the
                                // same color at 32% alpha.
                                if (i == currentItemIndex.value) {
                                    onSurface
                                } else {
                                    onSurface.copy(alpha = 0.32f)
                                }
                            }
                        Box(
                            modifier =
                                Modifier
                                    .padding(
                                        horizontal = 8.dp,
                                        vertical = 8.dp,
                                    )
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(color = color),
                        )
                    }
                }
            }
            ButtonFilled(
                onClick = {
                    if (isLastItem) {
                        onFinishCarousel(currentItemIndex.value)
                    } else {
                        // animateScrollToItem suspends, so it runs in the composition-bound scope;
                        // index + 1 stays in range because this branch runs only while the index
                        // is below slides.size - 1.
                        coroutineScope.launch {
                            lazyListState.animateScrollToItem(
                                currentItemIndex.value + 1,
                            )
                        }
                    }
                },
                text = carouselButtonText.value,
                shape = ButtonShape.Rounded,
                icon = if (isLastItem) null else SparkIcons.ArrowRight,
                iconSide = IconSide.END,
            )
        }
    }
}
