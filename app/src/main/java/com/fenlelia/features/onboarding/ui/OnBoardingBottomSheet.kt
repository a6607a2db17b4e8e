/*
 * Shows onboarding slides in a modal bottom sheet that fills 80% of the height and reports which
 * slide was showing when the sheet closes. The header is a solid block of the theme's onMain
 * colour with a triangle drawn under it, then a drag handle, then the carousel on top. The
 * carousel's slide changes go to currentStep, which survives recreation. Both ways of closing pass
 * a slide index to onDismiss: a user dismiss passes currentStep, and finishing the carousel passes
 * the carousel's own value.
 */
package com.fenlelia.features.onboarding.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import com.fenlelia.features.onboarding.model.Attribute
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnBoardingBottomSheet(
    shouldShowPager: Boolean,
    slides: ImmutableList<Attribute.Slide>,
    onDismiss: (currentSlide: Int) -> Unit,
    onSlideChanged: (position: Int) -> Unit,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope: CoroutineScope = rememberCoroutineScope()

    // Runs the hide animation first and calls onDismiss only once that coroutine completes, so the
    // caller removes the sheet after it has slid away.
    val dismissBottomSheet: (currentSlide: Int) -> Unit = { stepNumber ->
        scope
            .launch { sheetState.hide() }
            .invokeOnCompletion {
                // invokeOnCompletion also fires when the hide is cancelled, so onDismiss still
                // runs in that case.
                onDismiss(stepNumber)
            }
    }
    // we need to save with the state the current
    // step number to know what was the last tab.
    val currentStep = rememberSaveable {
        mutableIntStateOf(0)
    }

    // A swipe-down or outside tap lands here and reports the last slide stored in currentStep, not
    // a value from the carousel.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss(currentStep.intValue)
        },
        modifier = modifier.fillMaxHeight(0.8f),
        sheetState = sheetState
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val primaryColor = SparkTheme.colors.onMain
            Canvas(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The top edge runs across the full width at 200dp and the third point is at the
                // left edge at 300dp. This gives a band that slopes from 100dp deep on the left
                // down to nothing on the right, directly under the 200dp header box.
                val trianglePath = Path().apply {
                    moveTo(0.0f, 200.dp.toPx())
                    lineTo(size.width, 200.dp.toPx())
                    lineTo(0.0f, 300.dp.toPx())
                    close()
                }
                drawPath(path = trianglePath, color = primaryColor)
            }

            // Drawn after the Canvas, so it covers the top 200dp and joins the triangle into one
            // shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(primaryColor)
            )


            // Placed after the background layers so the handle is drawn above them.
            DragHandleCustom()

            // Carousel showing the onboarding slides
            OnBoardingCarousel(
                shouldShowPager = shouldShowPager,
                slides = slides,
                onFinishCarousel = { dismissBottomSheet(it) },
                onSlideChanged = {
                    onSlideChanged(it)
                    currentStep.intValue = it

                },
                windowSize = windowSize
            )
        }
    }
}

/**
 * Draws a 32×4dp rounded bar centred horizontally, with 8dp of padding above and below, in the
 * theme's neutral colour.
 */
@Composable
fun DragHandleCustom(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(32.dp)
                .height(4.dp)
                .clip(SparkTheme.shapes.large)
                .background(SparkTheme.colors.neutral)
        )
    }
}
