package fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.deliveryaddress.homedelivery

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowAddress
import fr.ixvator.pelrotix.ui.detailspurchase.view.compose.transactiondetailscardshipping.ShowTitle

/**
 * Display the shipping title and, when street, zipcode and city are known, the home delivery address.
 *
 * @param drawableId The icon of the shipping method.
 * @param shippingLabel The label which represents the shipping method.
 * @param modifier The modifier.
 */
@Composable
fun DisplayDeliveryAddressHomeDelivery(
    @DrawableRes drawableId: Int,
    shippingLabel: String,
    firstName: String?,
    lastName: String?,
    street: String?,
    city: String?,
    zipcode: String?,
    complement: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is always shown first, whatever the address fields hold.
        ShowTitle(
            title = shippingLabel,
            drawableRes = drawableId
        )

        // All three of street, zipcode and city must be non-null, or the address block is skipped
        // and only the title shows. The null checks also smart-cast them to String for
        // ShowAddress. Complement and names may still be null.
        if (street != null && zipcode != null && city != null) {
            // The spacer sits inside the condition, so no 24dp gap is left under the title when
            // the address is hidden.
            VerticalSpacer(24.dp)
            ShowAddress(
                shippingStreet = street,
                shippingStreetMore = complement,
                shippingZipcode = zipcode,
                shippingCity = city,
                shippingFirstname = firstName,
                shippingLastname = lastName
            )
        }
    }
}
