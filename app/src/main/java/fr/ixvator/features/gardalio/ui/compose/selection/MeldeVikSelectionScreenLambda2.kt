/*
 * Draws the close icon at medium size with a localized content description, so accessibility
 * services can announce it.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.features.gardalio.R

/**
 * Takes no receiver, so it fits any plain composable slot, unlike the RowScope label lambdas.
 */
internal val MeldeVikSelectionScreenLambda2: @Composable () -> Unit = {
	Icon(
		SparkIcons.close,
		contentDescription = stringResource(
			id = R.string.holidays_host_calendar_close_icon_content_description,
		),
		size = IconSize.Medium,
	)
}
