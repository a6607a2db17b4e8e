/*
 * Renders the legal explanation of the price-per-square-meter profitability criterion as two fixed
 * sections, each a headline followed by a body text. As an extension on ColumnScope it must be
 * called inside a Column, which stacks the texts and spacers in the order written. It takes no
 * parameters and holds no state.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability.legals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.adviewshared.R

@Composable
internal fun ColumnScope.ProfitabilityCriteriaSellLegalsContent() {
    Text(
        text = stringResource(
            id = R.string
                .adview_real_estate_profitability_criteria_legals_price_per_square_meter_title
        ),
        style = SparkTheme.typography.headline1
    )

    // An 8 dp gap ties each title to its body, while the 24 dp gap further down marks the start of
    // the next section.
    VerticalSpacer(8.dp)

    Text(
        text = stringResource(
            id = R.string
                .adview_real_estate_profitability_criteria_legals_price_per_square_meter_description
        ),
        style = SparkTheme.typography.body1
    )

    // The wider gap separates the price-per-square-meter section from the calculation section.
    VerticalSpacer(24.dp)

    Text(
        text = stringResource(
            id = R.string.adview_real_estate_profitability_criteria_legals_calculation_title
        ),
        style = SparkTheme.typography.headline1
    )

    VerticalSpacer(8.dp)

    Text(
        text = stringResource(
            id = R.string
                .adview_real_estate_profitability_criteria_legals_price_per_square_meter_calculation_explanation
        ),
        style = SparkTheme.typography.body1
    )
}
