/*
 * Shows a price range input for a form feature and, when the feature allows a price donation, a
 * donation toggle row below it. Min and max changes go straight to FormRangeInputView through
 * onUpdatePriceValues. The donation state is hoisted: the caller passes donationIsSelected in,
 * hears about changes through onUpdateDonation, and must pass the new value back before the
 * checkbox changes.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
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
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.searchfilters.R

@Suppress("LongParameterList")
@Composable
fun FormPriceRangeInputView(
    feature: Feature,
    initialMinValue: String?,
    initialMaxValue: String?,
    onUpdateDonation: (Boolean) -> Unit,
    onUpdatePriceValues: (key: String, min: Int?, max: Int?) -> Unit,
    donationIsSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // A null options object or a null priceDonation both count as no donation, because only an
    // exact true passes the comparison.
    val hasDonation = feature.options?.priceDonation == true
    // Receives the negated donation flag, and its bottom padding shrinks from 24dp to 16dp when
    // the donation row follows. The caller's modifier goes to the donation row, not here.
    FormRangeInputView(
        feature,
        initialMinValue,
        initialMaxValue,
        onUpdatePriceValues,
        !donationIsSelected,
        Modifier.padding(bottom = if (hasDonation) 16.dp else 24.dp)
    )

    if (hasDonation) {
        // The toggleable reports the flipped value, so a tap while donationIsSelected is false
        // calls onUpdateDonation(true).
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape = SparkTheme.shapes.small)
                .toggleable(
                    value = donationIsSelected,
                    role = Role.Checkbox,
                    onValueChange = { onUpdateDonation(it) }
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.searchfilters_search_filters_range_donation),
                style = SparkTheme.typography.body1
            )
            // The whole row handles the toggle, so the checkbox itself has no click handler
            Checkbox(
                state = ToggleableState(donationIsSelected),
                onClick = null
            )
        }

        // Adds an 8dp gap after the donation row, only when that row is shown.
        Spacer(modifier = Modifier.size(8.dp))
    }
}
