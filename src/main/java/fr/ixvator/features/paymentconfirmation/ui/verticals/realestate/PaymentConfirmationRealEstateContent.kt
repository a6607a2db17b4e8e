/*
 * Renders the real-estate confirmation screen inside ShowContentDialog. It takes the order
 * straight from the fragment's arguments and turns fragment actions into the screen's close and
 * navigate callbacks.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.realestate

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import common.ShowContentDialog
import common.getParcelableCompat
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import realestate.PaymentConfirmationRealEstateScreen

@Composable
internal fun PaymentConfirmationRealEstateContent(
    fragment: PaymentConfirmationRealEstateFragment
) {
    ShowContentDialog {
        // The order is read from the fragment arguments inside the composition
        val order =
            fragment.requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "extra_args:order")
                ?: throw IllegalStateException("extra_args:order parcelable value is required but not present in the bundle.")
        // remember keyed on fragment keeps the same lambda across recompositions. Closing finishes
        // the whole host activity, not just this fragment.
        val onClose = remember(fragment) { { fragment.requireActivity().finish() } }
        val onNavigate = remember(fragment) { { intent: Intent -> fragment.startActivity(intent) } }
        PaymentConfirmationRealEstateScreen(order, onClose, onNavigate, null)
    }
}
