/*
 * Draws a radius picker made of a header row and an optional stepped slider. The header shows a
 * fixed label and, when present, the current radius text. The slider appears only when there are
 * at least two radius choices and a selected index. It keeps a float position in [0, 1], snaps it
 * to the nearest tick index on each drag, and reports an index upward only when it differs from
 * the current one. The parent must pass the new index back as currentStep, which moves the
 * position to that tick.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.slider.Slider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState

@Composable
internal fun SearchLocationRadiusSlider(
    sliderConfiguration: RadiusSliderUiState,
    onLocationRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        SearchLocationHeaderSlider(sliderConfiguration.radiusLabel)

        // An index of -1 means nothing is selected. With fewer than two choices,
        // SearchLocationSlider's require would throw, so this guard skips it.
        if (sliderConfiguration.radiusCount > 1 && sliderConfiguration.radiusIndex != -1) {
            SearchLocationSlider(
                currentStep = sliderConfiguration.radiusIndex,
                stepCount = sliderConfiguration.radiusCount,
                onStepChange = onLocationRadiusIndexChange,
                minBoundLabel = sliderConfiguration.radiusMinLabel,
                maxBoundLabel = sliderConfiguration.radiusMaxLabel,
            )
        }
    }
}

@Composable
internal fun SearchLocationHeaderSlider(
    radiusLabel: String?,
    labelStyle: TextStyle = SparkTheme.typography.body1,
    valueStyle: TextStyle = SparkTheme.typography.body2.highlight,
    valueColor: Color = SparkTheme.colors.basic,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.searchlocation_seek_bar_radius_label),
            style = labelStyle
        )
        // The value text is drawn only when non-null, and SpaceBetween pushes it to the row's far
        // end.
        radiusLabel.takeIf { it != null }?.let {
            Text(
                text = it,
                color = valueColor,
                style = valueStyle
            )
        }
    }
}

@Composable
internal fun SearchLocationSlider(
    currentStep: Int,
    stepCount: Int,
    onStepChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    minBoundLabel: String? = null,
    maxBoundLabel: String? = null
) {
    require(stepCount > 1) { "stepCount must be > 1" }

    // Remembered without keys, so the position survives recomposition. For example, step 2 of 5
    // starts at 2 / 4 = 0.5.
    val state = remember { mutableFloatStateOf(currentStep / (stepCount - 1f)) }

    // Resyncs the position whenever the parent changes the index or the count, since the remember
    // above ignores both.
    LaunchedEffect(currentStep, stepCount) {
        state.floatValue = currentStep / (stepCount - 1f)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Rebuilt with currentStep so the comparison uses the latest index. The raw float is
        // stored for a smooth drag, but only a changed tick index is emitted.
        val onValueChange: (Float) -> Unit = remember(currentStep, stepCount, onStepChange) {
            { currentValue ->
                state.floatValue = currentValue
                val tickIndex = state.floatValue.getNearestTickIndex(stepCount)
                if (tickIndex != currentStep) onStepChange(tickIndex)
            }
        }
        // The steps argument counts ticks between the two ends, so stepCount positions need
        // stepCount - 2 of them.
        Slider(
            value = state.floatValue,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            steps = stepCount.getRangeSteps()
        )

        SearchLocationBottomSlider(
            minLabel = minBoundLabel,
            maxLabel = maxBoundLabel
        )
    }
}


@Composable
internal fun SearchLocationBottomSlider(
    minLabel: String?,
    maxLabel: String?,
    labelStyle: TextStyle = SparkTheme.typography.caption,
    labelColor: Color = SparkTheme.colors.onBackground.dim1,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        minLabel.takeIf { it != null }?.let {
            Text(
                text = it,
                color = labelColor,
                style = labelStyle
            )
        }
        maxLabel.takeIf { it != null }?.let {
            // The spacer takes the row's free width, so the max label sits after it, apart from
            // the min label.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = it,
                color = labelColor,
                style = labelStyle
            )
        }
    }
}

// Rounds a slider position in [0, 1] to the closest tick index.
internal fun Float.getNearestTickIndex(stepCount: Int): Int {
    val maxTickIndex = stepCount - 1
    // Half of one tick interval. Adding it before truncation turns toInt into rounding to the
    // nearest tick.
    val tickOffset: Float = (1f / maxTickIndex) / 2

    // With stepCount 5 the interval is 0.25 and the offset 0.125, so 0.4 gives 0.525 / 0.25 = 2.1,
    // which becomes 2.
    val tickIndex = ((this + tickOffset) / (1f / maxTickIndex)).toInt()
    // Clamps values outside [0, 1]. For example, 1.2 gives 5.3, which becomes 5 and is capped to
    // 4, while negatives end up at 0.
    return if (tickIndex > maxTickIndex) maxTickIndex else tickIndex.coerceAtLeast(0)
}

/**
 * For example, 5 positions give 3 inner ticks. A count of 2 or fewer gives 0, meaning only the two
 * ends.
 */
internal fun Int.getRangeSteps(): Int =
    if (this > 2) this - 2 else 0
