/*
 * Shows a holidays ad's conditions section as a full-width, horizontally padded column. When the
 * list is empty the column stays empty; otherwise it holds a divider, then a headline and one item
 * per condition. Content draws the headline and items with no empty check or divider of its own.
 */
package fr.ixvator.features.adview.verticals.holidays.conditions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.conditions.AdViewCondition
import fr.ixvator.features.adview.verticals.common.conditions.AdViewConditionItem
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdViewConditionsBlock(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.fillMaxWidth().padding(horizontal = SpaceSize.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Returning from the Column lambda still leaves the padded column in the layout, just with no
    // children.
    if (conditions.isEmpty()) return@Column
    AdViewDivider()
    Content(conditions = conditions)
}

@Composable
fun Content(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier
) {
    // The xlarge spacing separates the headline from the item list.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.adview_holidays_conditions),
            style = SparkTheme.typography.headline2
        )

        // Items are spaced more tightly (large) than the headline gap above.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            // Each condition is turned into an AdParam positionally (idKey, null, labelKey,
            // labelValue), so these arguments must follow AdParam's parameter order.
            conditions.forEach { condition ->
                AdViewConditionItem(
                    adParam = AdParam(
                        condition.idKey,
                        null,
                        condition.labelKey,
                        condition.labelValue
                    )
                )
            }
        }
    }
}
