/*
 * Lays out, top to bottom and start-aligned, the booking cancellation confirmation info at full
 * width, then a large vertical spacer that leaves room below it.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The body reads nothing from its AnimatedVisibilityScope receiver; the receiver type only lets
 * the lambda be passed as content of an animated visibility block.
 */
internal val MeldeVikEventSelectionContentLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		content = {
			BookingCancellationConfirmationInfo(Modifier.fillMaxWidth())
			VerticalSpacer(height = SpaceSize.large)
		},
	)
}
