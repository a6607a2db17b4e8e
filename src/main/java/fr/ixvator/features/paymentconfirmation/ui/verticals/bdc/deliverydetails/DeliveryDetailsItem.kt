/*
 * Shows the delivery part of a payment confirmation screen, using state from
 * DeliveryDetailsSectionViewModel. DeliveryDetails collects the view model's state flow. Only when
 * a delivery method is present does it show a title from toDeliveryDetailsTitle, the formatted
 * address and a closing divider.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation

@Composable
fun DeliveryDetails(
    modifier: Modifier = Modifier,
    viewModel: DeliveryDetailsSectionViewModel = hiltViewModel()
) {
    // collectAsState recomposes this function on each emission. The view model's starting value
    // has no delivery method, so nothing is drawn until a load succeeds.
    val bdc = viewModel.bdcPaymentConfirmationStateFlow.collectAsState().value

    // When deliveryMethod is null the whole section is skipped, divider included, so no empty
    // column takes up space.
    bdc.deliveryMethod?.let { deliveryMethod ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = deliveryMethod.toDeliveryDetailsTitle(),
                style = SparkTheme.typography.body1.highlight
            )

            VerticalSpacer(16.dp)

            Text(
                text = deliveryMethod.address.formattedAddress,
                style = SparkTheme.typography.body1
            )

            VerticalSpacer(24.dp)

            Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun BdCPaymentConfirmation.DeliveryMethod.toDeliveryDetailsTitle(): String {
    // The when returns a value, so it must cover every DeliveryMethod subtype; adding a subtype
    // means adding a title string here. stringResource needs a composition, which is why this
    // mapper is itself @Composable.
    return when (this) {
        is BdCPaymentConfirmation.DeliveryMethod.Shop2Shop -> stringResource(id = R.string.payment_confirmation_delivery_details_title_shop2shop)
        is BdCPaymentConfirmation.DeliveryMethod.Dhl -> stringResource(id = R.string.payment_confirmation_delivery_details_title_dhl)
        is BdCPaymentConfirmation.DeliveryMethod.Hermes -> stringResource(id = R.string.payment_confirmation_delivery_details_title_hermes)
    }
}
