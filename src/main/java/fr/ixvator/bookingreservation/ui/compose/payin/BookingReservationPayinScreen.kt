/*
 * Shows the pay-in step of a booking reservation. A scaffold with an optional top bar hosts a
 * crossfade that switches between a retryable error view, a full-screen loader and an embedded
 * payment form, based on the order generation state. On success, the payment order id becomes
 * payment arguments. The navigator turns these into a fragment and tag, which a fragment
 * transaction places inside a Compose-hosted container.
 */
package fr.ixvator.bookingreservation.ui.compose.payin

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.bookingreservation.entities.OrderGenerationState
import fr.ixvator.bookingreservation.ui.compose.BookingReservationTopBar
import fr.ixvator.libraries.compose.common.FragmentContainer
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import fr.ixvator.payment.PaymentNavigator

/**
 * Passed as the Crossfade label to name this state transition.
 */
const val BOOKING_RESERVATION_PAYIN_SCREEN_TRANSITION = "BOOKING_RESERVATION_PAYIN_SCREEN_TRANSITION"

@Composable
fun BookingReservationPayinScreen(
    state: OrderGenerationState?,
    paymentNavigator: PaymentNavigator,
    displayTopBar: Boolean,
    onBackButtonClick: (() -> Unit)?,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            if (displayTopBar) {
                // Keyed on the callback, so the wrapper lambda is rebuilt only when the callback
                // changes; a null callback makes the back click do nothing.
                BookingReservationTopBar(
                    onBackButtonClick = remember(onBackButtonClick) { { onBackButtonClick?.invoke() } }
                )
            }
        }
    ) { paddingValues ->
        Crossfade(
            targetState = state,
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            label = BOOKING_RESERVATION_PAYIN_SCREEN_TRANSITION
        ) {
            // A null state is treated like Loading and shows the loader; any other state subtype
            // renders nothing.
            when (it) {
                is OrderGenerationState.Failure -> GenericErrorDefault(
                    modifier = modifier.fillMaxSize(),
                    onRetryButtonClick = onRetryButtonClick
                )

                is OrderGenerationState.Loading,
                null -> LoadingContent(
                    isFullScreen = true,
                    modifier = modifier.fillMaxSize()
                )

                is OrderGenerationState.Success ->
                    PaymentContent(
                        orderId = it.paymentOrder.id,
                        navigator = paymentNavigator,
                        modifier = modifier.fillMaxSize()
                    )

                else -> {}
            }
        }
    }
}

@Composable
fun PaymentContent(
    orderId: String,
    navigator: PaymentNavigator,
    modifier: Modifier = Modifier
) {
    // The payment form is configured not to start automatically and with security features turned
    // off.
    val paymentArgs = PaymentArgs(
        orderId = orderId,
        customization = PaymentCustomization(
            autoStartPaymentForm = false,
            enableSecurityFeatures = false
        )
    )
    // The navigator returns a pair: the first part is the fragment and the second is used as its
    // transaction tag.
    val fragment = navigator.newInstance(paymentArgs)
    // Uses replace so the container's current content is swapped for this fragment rather than
    // stacked under it.
    FragmentContainer(
        modifier = modifier.fillMaxSize()
    ) { _, fragmentManager, containerId ->
        fragmentManager
            .beginTransaction()
            .replace(containerId, fragment.first, fragment.second)
            .commit()
    }
}
