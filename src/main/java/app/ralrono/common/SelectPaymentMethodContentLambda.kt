/*
 * Returns the fragment's Compose content. Inside a content dialog, it renders the payment method
 * screen with the fragment's view model, its back action and its navigator.
 */
package app.ralrono.common

import androidx.compose.runtime.Composable
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment
import theme.ShowContentDialog

internal fun SelectPaymentMethodFragment.selectPaymentMethodScreenContent(): @Composable () -> Unit = {
    ShowContentDialog {
        selectPaymentMethodContent(
            viewModel,
            this@selectPaymentMethodScreenContent::back,
            zalvaVoNavigator,
        )
    }
}
