package paymentconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.support.ContactActions
import app.ui2.VerticalSpacer
import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation
import ui.theme.AppTypography
import ui.theme.LocalThemeColors

/**
 * Shows the delivery method from the payment confirmation state: a title chosen by method type,
 * the pickup address, and contact actions. It reads the view model's StateFlow through
 * collectAsState, so each new state recomposes this block. It draws nothing while deliveryMethod
 * is null. Padding and spacers set the layout, with 24dp above the block and 16dp at the sides.
 */
@Composable
internal fun DeliveryMethodDetails(
    modifier: Modifier = Modifier,
    viewModel: PaymentConfirmationViewModel2 = hiltViewModel()
) {
    val state = viewModel.state.collectAsState().value.deliveryMethod
    state?.let {
        val theme = LocalThemeColors.current
        // An exhaustive when over the three DeliveryMethod subtypes. Adding a subtype needs a new
        // title string here.
        val titleStringId = when (it) {
            is BdCPaymentConfirmation.DeliveryMethod.Shop2Shop -> R.string.bdcConfirmationAcquireDelivery
            is BdCPaymentConfirmation.DeliveryMethod.MondialRelay -> R.string.bdcConfirmationAcquireMR
            is BdCPaymentConfirmation.DeliveryMethod.RelaisColisDropOff -> R.string.bdcConfirmationAcquireRE
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleStringId),
                style = AppTypography.copyWithNormalWeight(theme.textStyle)
            )
            VerticalSpacer(16.dp)
            // Only the address field of pickupAddress is shown.
            Text(
                text = it.pickupAddress.address,
                style = theme.textStyle
            )
            VerticalSpacer(24.dp)
            ContactActions(modifier = Modifier.fillMaxWidth())
        }
    }
}
