package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.libraries.adonlinepayment.R
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel

/**
 * A component displaying the online payment enabled/disabled state.
 *
 * @param isEnabled The current state of the online payment feature. `true` if enabled,
 *   `false` if disabled.
 * @param modifier Modifier to be applied to the [TagTinted] layout.
 */
@Composable
public fun SecurePaymentTag(
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The label and the tag intent both follow isEnabled: Success for enabled, Neutral for
    // disabled.
    TagTinted(
        label = stringResource(
            if (isEnabled) R.string.ad_online_payment_enabled else R.string.ad_online_payment_disabled
        ),
        modifier = modifier,
        intent = if (isEnabled) TagIntent.Success else TagIntent.Neutral
    )
}

/**
 * A component communicating to users how to enable secure payment.
 *
 * @param canModify whether the user can edit the payment feature or not.
 * @param isEnabled The current state of the online payment. `true` if enabled,
 *   `false` if disabled.
 * @param onCloseClick Callback triggered when the close button is clicked.
 * @param onValidateClick Callback triggered when the validate button is clicked.
 * @param onPaymentChecked Callback triggered when the online payment is checked or unchecked.
 * @param modifier Modifier to be applied to the layout. Default is [Modifier].
 * @param onButtonClick Optional callback for button click tracking, receiving the clicked button.
 */
@Composable
public fun SellerFeeEnablerAwareness(
    canModify: Boolean,
    isEnabled: Boolean,
    onCloseClick: () -> Unit,
    onValidateClick: () -> Unit,
    onPaymentChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) {
    // Delegates to the state-based overload, mapping true to OnlinePaymentState.Enabled and false
    // to OnlinePaymentState.Disabled. No other state can be reached from this entry point.
    SellerFeeEnablerAwareness(
        canModify = canModify,
        state = if (isEnabled) {
            DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
        } else {
            DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
        },
        onCloseClick = onCloseClick,
        onValidateClick = onValidateClick,
        onPaymentChecked = onPaymentChecked,
        modifier = modifier,
        onButtonClick = onButtonClick,
    )
}
