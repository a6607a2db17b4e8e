/*
 * Provides the content lambdas that the sell and rent legals rows in ProfitabilityCriteriaContent
 * pass to FlowRow, plus a loading version of the profitability section. The placeholder follows
 * the success layout's order: divider, title, a block standing in for the details box, then the
 * disclaimer, all using the same spacing.
 */
package app.adview.realestate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dimensions.Dimensions

/**
 * Top-level values, so each legals row reuses one lambda instance instead of building a new one on
 * every composition.
 */
internal val sellLegalsContent: @Composable FlowRowScope.() -> Unit = { SellLegalsLabel() }

internal val rentLegalsContent: @Composable FlowRowScope.() -> Unit = { RentLegalsLabel() }

/**
 * Loading placeholder of the profitability section.
 */
@Composable
internal fun PlaceholderContent(modifier: Modifier = Modifier) {
    // One spacing value serves both as side padding and as the gap between blocks.
    val height = Dimensions.sectionSpacing
    Column(modifier = modifier.padding(horizontal = height)) {
        SectionDivider()

        Text(
            text = stringResource(R.string.real_estate_fiche_rentability_title),
            modifier = Modifier.fillMaxWidth().textPlaceholder(visible = true),
            style = MaterialTheme.typography.headlineSmall
        )

        VerticalSpacer(height)

        // A fixed 64.dp block occupies the details box's place while loading.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(64.dp).placeholder(visible = true)
        )

        VerticalSpacer(height)

        Text(
            text = stringResource(R.string.real_estate_rentability_disclaimer),
            modifier = Modifier.fillMaxWidth().textPlaceholder(visible = true),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
