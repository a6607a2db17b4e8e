/*
 * Shows a delivery filter as a titled column of three radio options that together encode the two
 * booleans shippable and includesShippableAds as one choice. Each option works out its selected
 * state from that pair and, when clicked, sends a fixed pair through onDeliveryCheck. The caller
 * owns the state and must pass the new values back in for the selection to move.
 */
package fr.ixvator.libraries.searchfilters.ui.components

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
import fr.ixvator.libraries.searchfilters.R

@Composable
internal fun DeliverySwitch(
    shippable: Boolean,
    includesShippableAds: Boolean,
    onDeliveryCheck: (shippable: Boolean, includesShippableAds: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.searchfilters_advanced_search_delivery_label),
            modifier = Modifier.padding(start = 16.dp),
            style = SparkTheme.typography.headline2
        )

        // The hand-only choice is the pair (false, false), and clicking it sends exactly that pair
        // back.
        val selectedByHandOnly = !shippable && !includesShippableAds

        FilterRadioButton(
            selected = selectedByHandOnly,
            label = stringResource(R.string.searchfilters_advanced_search_delivery_choice_only_by_hand),
            onClick = { onDeliveryCheck(false, false) },
            modifier = Modifier.padding(top = 16.dp)
        )

        // This option is selected whenever shippable is true, whatever includesShippableAds holds.
        // For example, (true, true) selects this option alone, because the other two options both
        // require shippable to be false.
        FilterRadioButton(
            selected = shippable,
            label = stringResource(R.string.searchfilters_advanced_search_delivery_choice_shippable_only),
            onClick = { onDeliveryCheck(true, false) },
            modifier = Modifier.fillMaxWidth()
        )

        // The any choice is the pair (false, true). Clicking it sends shippable as false, which
        // clears the shippable-only option.
        val selectedShippableAds = !shippable && includesShippableAds
        FilterRadioButton(
            selected = selectedShippableAds,
            label = stringResource(R.string.searchfilters_advanced_search_delivery_choice_any),
            onClick = { onDeliveryCheck(false, true) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
