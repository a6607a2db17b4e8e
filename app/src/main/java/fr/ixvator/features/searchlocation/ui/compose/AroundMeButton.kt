/*
 * Renders the "around me" search action. The state-driven overload returns early when hidden.
 * Otherwise it stacks the button above a radius slider that appears only while the state is
 * expanded. The lower-level overload draws the target-icon button and, while progress is true,
 * centers a spinner over it. Slider index changes go straight to the caller's callback, so no
 * state is held here.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TargetOutline
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.compose.state.AroundMeButtonState
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AroundMeButton(
    state: AroundMeButtonState,
    radiusSlider: RadiusSliderUiState,
    onClick: () -> Unit,
    onLocationRadiusIndexChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before any layout means a hidden button takes no space, not even the column or its
    // modifier.
    if (!state.visible) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AroundMeButton(
            enabled = state.enabled,
            progress = state.progress,
            onClick = onClick,
        )
        // Expanded controls only the slider and the spacer below it; the button shows either way.
        if (state.expanded) {
            SearchLocationRadiusSlider(
                // Copies the slider values, leaving the remaining field at its default
                sliderConfiguration = RadiusSliderUiState(
                    radiusLabel = radiusSlider.radiusLabel,
                    radiusMinLabel = radiusSlider.radiusMinLabel,
                    radiusMaxLabel = radiusSlider.radiusMaxLabel,
                    radiusIndex = radiusSlider.radiusIndex,
                    radiusCount = radiusSlider.radiusCount,
                ),
                onLocationRadiusIndexChange = onLocationRadiusIndexChange,
                modifier = Modifier
                    .padding(vertical = SpaceSize.medium),
            )
            // The large gap is added only when expanded, so a collapsed column ends right at the
            // button.
            Spacer(modifier = Modifier.size(size = SpaceSize.large))
        }
    }
}

@Composable
fun AroundMeButton(
    enabled: Boolean,
    progress: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The box exists so the spinner can overlay the button's center; the caller's modifier goes to
    // the button, not the box.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        SearchLocationButton(
            label = stringResource(R.string.searchlocation_around_me),
            sparkIcon = SparkIcons.TargetOutline,
            onClick = onClick,
            enabled = enabled,
            contentDescription = stringResource(R.string.searchlocation_around_me_content_description),
            modifier = modifier
        )
        // The button keeps its own enabled flag under the spinner, so progress alone does not
        // disable clicks.
        if (progress) {
            Spinner(
                modifier = Modifier
                    .size(size = SpaceSize.xlarge)
                    .align(alignment = Alignment.Center),
                intent = SpinnerIntent.Main,
            )
        }
    }
}
