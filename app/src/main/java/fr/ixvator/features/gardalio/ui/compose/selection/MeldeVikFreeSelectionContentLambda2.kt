/*
 * Shows the localized string for the unavailable state as body1 text, placed as content of a slot
 * that gives a RowScope receiver.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.gardalio.R

/**
 * Counterpart of the available label: only the string resource differs, so both keep the same
 * typography.
 */
internal val MeldeVikFreeSelectionContentLambda2: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(
			id = R.string.holidays_host_calendar_selection_details_availability_unavailable,
		),
		style = SparkTheme.typography.body1,
	)
}
