/*
 * Draws one selectable warranty pack option in a full-width column: an optional popular-choice
 * tag, then a row with a radio indicator, the duration title and the price, then a divider.
 */
package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleHorizontalDivider

@Composable
fun VehiclePackRadioButton(
    isSelected: Boolean,
    isPopularChoice: Boolean,
    warrantyDurationInMonths: Int?,
    price: Price,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The tag appears only when isPopularChoice is true, so rows without it start directly
        // with the radio row.
        if (isPopularChoice) {
            TagFilled(
                intent = TagIntent.Main,
                text = stringResource(R.string.p2p_vehicle_warranty_collapsible_selection_popular_choice_tag)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With onClick null, this radio has no handler of its own here; isSelected only sets
            // how it looks.
            RadioButton(selected = isSelected, onClick = null, intent = ToggleIntent.Basic)

            // A null duration selects the no-warranty title. Any other value selects a plural
            // title, and the count is passed twice: once to pick the plural form and once as the
            // format argument. For example, 12 picks the form for 12 and puts 12 into the text.
            val text = when (warrantyDurationInMonths) {
                null -> stringResource(
                    R.string.p2p_vehicle_warranty_collapsible_selection_no_warranty_choice_title
                )
                else -> pluralStringResource(
                    R.plurals.p2p_vehicle_warranty_collapsible_selection_warranty_choice_title,
                    warrantyDurationInMonths,
                    warrantyDurationInMonths
                )
            }
            // weight(1F) lets the title take the leftover width, which pushes the price to the
            // row's end edge.
            Text(
                text = text,
                modifier = Modifier.weight(1F),
                style = SparkTheme.typography.body1.highlight
            )
            // The shown amount is whatever Price.toString returns.
            Text(
                text = price.toString(),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.main
            )
        }
        // A divider closes each option.
        VehicleHorizontalDivider()
    }
}
