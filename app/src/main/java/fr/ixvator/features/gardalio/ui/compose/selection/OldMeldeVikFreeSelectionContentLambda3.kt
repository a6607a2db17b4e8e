/*
 * Shows the nightly price string resource as text styled with body2 plus the highlight token,
 * inside a RowScope slot.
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
 * Keeps the same highlighted body2 style as the two availability labels, so the three row labels
 * match.
 */
internal val OldMeldeVikFreeSelectionContentLambda3: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(
			id = R.string.holidays_host_calendar_selection_details_price_nightly,
		),
		style = SparkTheme.typography.body2.highlight,
	)
}
