/*
 * Lays out three card-network badges in a row and keeps the selected one as local Compose state,
 * starting on Organization.CB. Tapping a badge writes its organization into that state, which
 * recomposes the row so only the matching badge shows the selected border. The selection is not
 * passed out to callers, and remember keeps it only while this composable stays in the
 * composition.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.features.selectpaymentmethod.split.R

@Composable
internal fun PaymentOrganizationsSelector(modifier: Modifier = Modifier) {
    // remember keeps the choice across recompositions; without it, each recomposition would reset
    // the selection to CB.
    var selectedOrganization by remember {
        mutableStateOf(Organization.CB)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_split_ic_cb_v2,
            isSelected = selectedOrganization == Organization.CB,
            onClick = {
                selectedOrganization = Organization.CB
            }
        )
        // Fixed 16dp gaps separate the 36dp-wide badges.
        HorizontalSpacer(16.dp)
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_split_ic_visa_v2,
            isSelected = selectedOrganization == Organization.Visa,
            onClick = {
                selectedOrganization = Organization.Visa
            }
        )
        HorizontalSpacer(16.dp)
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_split_ic_mastercard_v2,
            isSelected = selectedOrganization == Organization.MasterCard,
            onClick = {
                selectedOrganization = Organization.MasterCard
            }
        )
    }
}
