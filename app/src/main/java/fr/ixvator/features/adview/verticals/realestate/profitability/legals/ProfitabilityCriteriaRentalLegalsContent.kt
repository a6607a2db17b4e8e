/*
 * Renders the rental legal notice as two sections, rent estimation and then calculation. Each
 * section is a headline1 title, an 8dp gap and a body1 text, and a 24dp gap separates the two
 * sections.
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

/**
 * As a ColumnScope extension, this must be called inside a Column, which supplies the layout,
 * scrolling and padding.
 */
@Composable
fun ColumnScope.ProfitabilityCriteriaRentalLegalsContent() {
    Text(
        text = stringResource(R.string.adview_real_estate_profitability_criteria_legals_rent_estimation_title),
        style = SparkTheme.typography.headline1,
    )
    VerticalSpacer(height = 8.dp)
    Text(
        text = stringResource(R.string.adview_real_estate_profitability_criteria_legals_rent_estimation_description),
        style = SparkTheme.typography.body1,
    )
    // This wider gap marks the break between the two sections.
    VerticalSpacer(height = 24.dp)

    Text(
        text = stringResource(R.string.adview_real_estate_profitability_criteria_legals_calculation_title),
        style = SparkTheme.typography.headline1,
    )
    VerticalSpacer(height = 8.dp)
    Text(
        text = stringResource(R.string.adview_real_estate_profitability_criteria_legals_rent_estimation_calculation_explanation),
        style = SparkTheme.typography.body1,
    )
}
