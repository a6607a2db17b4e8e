/*
 * Shows three badges in a row and keeps in remembered local state which one is selected, starting
 * with Organization.CB. A click on a badge writes that badge's Organization into the state. Each
 * badge compares its own constant with the state, so after recomposition exactly one badge has
 * isSelected true. The composable takes no callback, so the choice stays inside it and is lost
 * once it leaves composition.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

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
import fr.ixvator.features.selectpaymentmethodold.R

@Composable
fun PaymentOrganizationsSelector(
    modifier: Modifier = Modifier
) {
    // remember keeps the value across recompositions, and mutableStateOf makes the reads in
    // isSelected tracked, so each assignment recomposes the row.
    var selectedOrganization by remember { mutableStateOf(Organization.CB) }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Clicking the badge that is already selected writes an equal value, which mutableStateOf
        // ignores, so nothing recomposes.
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_old_ic_cb_v2,
            isSelected = selectedOrganization == Organization.CB,
            onClick = { selectedOrganization = Organization.CB }
        )
        // The 16dp gaps go only between badges, not before the first or after the last.
        HorizontalSpacer(16.dp)
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_old_ic_visa_v2,
            isSelected = selectedOrganization == Organization.Visa,
            onClick = { selectedOrganization = Organization.Visa }
        )
        HorizontalSpacer(16.dp)
        PaymentOrganizationBadge(
            drawableRes = R.drawable.select_payment_method_old_ic_mastercard_v2,
            isSelected = selectedOrganization == Organization.MasterCard,
            onClick = { selectedOrganization = Organization.MasterCard }
        )
    }
}
