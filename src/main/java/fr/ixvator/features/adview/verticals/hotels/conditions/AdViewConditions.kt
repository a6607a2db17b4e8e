/*
 * Renders the hotel conditions section of an ad view, or nothing at all when there are no
 * conditions. When there are some, a horizontally padded, full-width column shows a divider, a
 * section title, a spacer and then one AdViewConditionItem per condition. Each condition's id key
 * and label key and value are packed into an AdParam, so the shared item composable can draw it.
 */
package fr.ixvator.features.adview.verticals.hotels.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.conditions.AdViewCondition
import fr.ixvator.features.adview.verticals.common.conditions.AdViewConditionItem
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

import kotlinx.collections.immutable.ImmutableList

/**
 * Renders a list of [AdViewCondition] as text items
 *
 * @param conditions the list of [AdViewCondition] to display
 * @param modifier modifier passed to the container view
 */
@Suppress("ModifierMissing")
@Composable
internal fun AdViewConditions(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means an empty list emits no divider or title, takes up no
    // space, and leaves the caller's modifier unused.
    if (conditions.isEmpty()) {
        return
    }

    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(id = R.dimen.adview_default_padding_horizontal))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        Text(
            text = stringResource(id = R.string.adview_hotels_conditions),
            style = SparkTheme.typography.headline2
        )

        // Each item also gets 8dp of vertical padding, so the first item's content starts 16 + 8 =
        // 24dp below the title.
        VerticalSpacer(height = 16.dp)

        // Items keep the list's order; each one gets a fresh Modifier rather than the caller's, so
        // only the padding set here applies to it.
        conditions.forEach { condition ->
            AdViewConditionItem(
                adParam = AdParam(
                    condition.idKey,
                    null,
                    labelKey = condition.labelKey,
                    labelValue = condition.labelValue
                ),
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    }
}
