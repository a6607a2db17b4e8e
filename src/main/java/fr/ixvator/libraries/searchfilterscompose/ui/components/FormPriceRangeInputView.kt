/*
 * Shows a price range input and, when the feature's options enable price donation, a full-width
 * toggleable row for marking the item as a donation. The donation flag lives in local remembered
 * state seeded from donationIsSelected. While the flag is checked, canSelect disables the range
 * input, and each toggle reports the new flag through onUpdateDonation.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.repositories.formsdata.entities.Feature

@Composable
fun FormPriceRangeInputView(
    feature: Feature,
    initialMinValue: String?,
    initialMaxValue: String?,
    onUpdateDonation: (Boolean) -> Unit,
    onUpdatePriceValues: (minValue: String?, minCursorPosition: Int, maxCursorPosition: Int) -> Unit,
    donationIsSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // remember has no key, so donationIsSelected is read only on first composition and later
    // caller changes do not reset this flag.
    var donationIsChecked by remember { mutableStateOf(donationIsSelected) }

    // Null options or a null priceDonation compare unequal to true, so both hide the donation row.
    val isPriceDonation = feature.options?.priceDonation == true
    FormRangeInputView(
        feature = feature,
        initialMinValue = initialMinValue,
        initialMaxValue = initialMaxValue,
        onValuesChanged = onUpdatePriceValues,
        canSelect = !donationIsChecked,
        modifier = Modifier.padding(bottom = if (isPriceDonation) 16.dp else 24.dp)
    )

    if (isPriceDonation) {
        // The caller's modifier is applied only to this row, not to the range input above.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(SparkTheme.shapes.small)
                .toggleable(
                    value = donationIsChecked,
                    role = Role.Checkbox,
                    onValueChange = {
                        donationIsChecked = !donationIsChecked
                        onUpdateDonation(donationIsChecked)
                    }
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.searchfilters_search_filters_range_donation),
                style = SparkTheme.typography.body1
            )

            // With onClick set to null, the row's toggleable is the only click target, so one tap
            // toggles once.
            Checkbox(
                state = ToggleableState(donationIsChecked),
                onClick = null
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}
