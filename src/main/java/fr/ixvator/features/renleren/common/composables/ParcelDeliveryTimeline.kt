/*
 * Renders a delivery-progress block: a left-aligned title, a state title for the current delivery
 * step, a step timeline and an optional last-modification caption. Every timeline input comes from
 * TimelineConfig. Its step count spaces the steps, its current step index picks the target step,
 * and its color state fixes the track color. The caption appears only when a LastModificationTime
 * is passed.
 */
package fr.ixvator.features.renleren.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedPluralStringResource
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.libraries.bdcui.compose.parcelinfo.ParcelDeliveryStateTitle
import fr.ixvator.libraries.bdcui.compose.timeline.Timeline
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColor
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineSteps
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineTargetStep
import fr.ixvator.libraries.bdcui.model.TimelineConfig

/**
 * The caller's modifier applies only to the outer Column; each child starts from a fresh Modifier.
 */
@Composable
fun ParcelDeliveryTimeline(
    timelineConfig: TimelineConfig,
    lastModificationTime: LastModificationTime?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The column centres children horizontally, so this title uses align(Start) to stay left.
        Text(
            text = stringResource(R.string.p2p_parcel_reception_confirmation_modal_timeline_title_v2),
            modifier = Modifier.align(Alignment.Start),
            style = SparkTheme.typography.body1,
        )
        VerticalSpacer(24.dp)
        ParcelDeliveryStateTitle(
            deliveryStep = timelineConfig.parcelDeliveryStep,
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(16.dp)
        val timelineSteps = TimelineSteps.SpaceBetween(stepCount = timelineConfig.stepCount)
        // Without a current step the timeline stays idle
        val timelineTarget = timelineConfig.currentStepIndex?.let { currentStep ->
            TimelineTargetStep.ToTargetStep(
                targetStep = currentStep
            )
        } ?: TimelineTargetStep.Idle
        // The color is fixed to colorState rather than varying per step, and the 8dp padding
        // insets the track from the column edges.
        Timeline(
            steps = timelineSteps,
            targetStep = timelineTarget,
            color = TimelineColor.Fixed(
                color = timelineConfig.colorState
            ),
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        VerticalSpacer(16.dp)
        // The spacer above is emitted even when this caption is null, leaving 16dp of trailing
        // space.
        lastModificationTime?.let { modificationTime ->
            Text(
                text = annotatedPluralStringResource(
                    modificationTime.lastModificationTimeStringRes,
                    modificationTime.value.toInt(),
                    modificationTime.value,
                ),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption,
            )
        }
    }
}
