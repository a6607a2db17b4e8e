/*
 * Shows the terms of sale and use in the phone number flow by passing the modifier and Uri click
 * callback unchanged to the company terms composable.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.galnemex.termsofsalesanduse.GalneMexCompanyTermsOfSalesAndUse

@Composable
fun PhoneNumberTermsOfSaleAndUse(
    modifier: Modifier = Modifier,
    onClick: (Uri) -> Unit,
) {
    GalneMexCompanyTermsOfSalesAndUse(
        modifier = modifier,
        onClick = onClick,
    )
}
