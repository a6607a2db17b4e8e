/*
 * Renders the launch-order flow from a LaunchOrderState. While the order id loads, it shows a
 * loading message; on error, it shows an error screen whose button calls retryFetch; once an id
 * exists, it hosts the payment fragment for that id. Each branch gets the Scaffold's content
 * padding, which is computed from the safe-drawing insets so content stays clear of system bars
 * and cutouts.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState
import fragment.FragmentContainer
import payment.fragment.PaymentFragmentFactory

@Composable
internal fun LaunchOrderScreen(
    state: LaunchOrderState,
    paymentNavigator: PaymentFragmentFactory,
    retryFetch: () -> Unit,
    modifier: Modifier
) {
    Scaffold(
        modifier = modifier,
        contentWindowInsets = WindowInsets.safeDrawing
    ) { contentPadding ->
        when (state.orderIdState) {
            is OrderIdState.Loaded -> LaunchPaymentEffect(
                orderId = state.orderIdState.orderId,
                paymentNavigator = paymentNavigator,
                modifier = Modifier.padding(contentPadding)
            )
            is OrderIdState.Loading -> LoadingScreen(
                modifier = Modifier.padding(contentPadding),
                message = ResourceString(R.string.rent_n_and_g_title),
                subMessage = ResourceString(R.string.rent_n_and_g_paragraph)
            )
            is OrderIdState.Error -> ErrorScreen(
                modifier = Modifier.padding(contentPadding),
                title = ResourceString(R.string.rent_n_and_g_unknown_error_title),
                explanation = ResourceString(R.string.rent_n_and_g_unknown_error_paragraph),
                errorAction = ErrorAction(
                    text = ResourceString(R.string.rent_n_and_g_unknown_error_cta),
                    onClick = retryFetch
                )
            )
        }
    }
}

@Composable
internal fun LaunchPaymentEffect(
    orderId: String,
    paymentNavigator: PaymentFragmentFactory,
    modifier: Modifier
) {
    // The third lambda argument is ignored. showPayment receives the fragment manager and
    // container id supplied by FragmentContainer, together with the order id.
    FragmentContainer(modifier = modifier) { fragmentManager, containerId, _ ->
        paymentNavigator.showPayment(fragmentManager, containerId, orderId)
    }
}
