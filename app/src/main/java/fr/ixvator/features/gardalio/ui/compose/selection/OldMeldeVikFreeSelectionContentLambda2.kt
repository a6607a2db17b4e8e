/*
 * Shows the unavailable-state string as text styled with body2 plus the highlight token, as
 * content of a RowScope slot.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.gardalio.R

/**
 * Pairs with the available label above, so both states share the same highlighted body2 style.
 */
internal val OldMeldeVikFreeSelectionContentLambda2: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(
			id = R.string.holidays_host_calendar_selection_details_availability_unavailable,
		),
		style = SparkTheme.typography.body2.highlight,
	)
}
