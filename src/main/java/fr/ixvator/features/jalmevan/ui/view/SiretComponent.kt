/*
 * Renders a labelled registration-number row followed by a 24 dp gap, and a full-width card that
 * holds rich awareness text on the theme's variant background. Both composables are stateless and
 * read only their arguments and string resources.
 */
package fr.ixvator.features.jalmevan.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.jalmevan.R

/**
 * Composable to display the [siretNumber].
 *
 * Do nothing if the [siretNumber] is null.
 */
@Composable
internal fun ColumnScope.Siret(
    siretNumber: String?
) {
    siretNumber?.let {
        val companyInformationItem = stringResource(id = R.string.jalmevan_siret)

        CompanyInformationItem(
            value = it,
            header = companyInformationItem
        )

        // The spacer sits inside let, so a null number leaves no gap.
        VerticalSpacer(height = 24.dp)
    }
}

/**
 * Takes no data, only an optional modifier, which is extended with fillMaxWidth rather than
 * replaced.
 */
@Composable
fun AwarenessSection(
    modifier: Modifier = Modifier
) {
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.backgroundVariant)) {
        PlainRichText(text = stringResource(id = R.string.jalmevan_awareness_siret))
    }
}
