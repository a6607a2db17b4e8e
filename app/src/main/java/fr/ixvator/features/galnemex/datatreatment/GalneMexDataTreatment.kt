/*
 * Renders the company data-treatment text as a clickable HTML caption and passes link clicks to
 * the caller's onClick.
 */
package fr.ixvator.features.galnemex.datatreatment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenlelia.spark.SparkTheme

import fr.ixvator.features.galnemex.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText

@Composable
internal fun GalneMexDataTreatment(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Both click arguments are ignored, so any link in the text triggers the same onClick.
    ClickableHtmlText(
        htmlStringId = R.string.account_pro_creation_company_data_treatment,
        modifier = modifier,
        style = SparkTheme.typography.caption
    ) { _, _ -> onClick() }
}
