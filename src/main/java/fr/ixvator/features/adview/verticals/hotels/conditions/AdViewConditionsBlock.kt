/*
 * Shows a hotel ad's conditions as a titled block. AdViewConditionsBlock draws nothing for an
 * empty list. Otherwise it pads the full width horizontally, draws a divider and hands the list to
 * ConditionsList. ConditionsList shows a headline above one item per condition. It turns each
 * condition into an AdParam so the shared condition item can render it.
 */
package fr.ixvator.features.adview.verticals.hotels.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.conditions.AdViewCondition
import fr.ixvator.features.adview.verticals.common.conditions.AdViewConditionItem
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdViewConditionsBlock(conditions: ImmutableList<AdViewCondition>, modifier: Modifier = Modifier) {
    // Returning before the Column means an empty list emits nothing at all, not even the divider
    // or the heading.
    if (conditions.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpaceSize.large, vertical = 0.dp)
    ) {
        // The divider sits inside the padded Column, so it shares the same horizontal inset as the
        // list.
        AdViewDivider()
        ConditionsList(conditions = conditions)
    }
}

@Composable
internal fun ConditionsList(conditions: ImmutableList<AdViewCondition>, modifier: Modifier = Modifier) {
    // The outer spacing separates the heading from the items, while the inner Column sets its own
    // spacing between items.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.adview_hotels_conditions),
            style = SparkTheme.typography.headline2
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            for (condition in conditions) {
                // With valueLabel null, the item receives only the condition's keys and its value.
                AdViewConditionItem(
                    adParam = AdParam(
                        id = condition.idKey,
                        valueLabel = null,
                        valueKey = condition.labelKey,
                        value = condition.labelValue
                    )
                )
            }
        }
    }
}
