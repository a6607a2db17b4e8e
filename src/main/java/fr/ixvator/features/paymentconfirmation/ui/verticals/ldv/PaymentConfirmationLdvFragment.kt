/*
 * Shows the ldv confirmation screen in the same way as the other verticals, but on a plain
 * Fragment. It is not a Hilt entry point, so nothing is injected into it. The order comes from the
 * "order-args" argument and must be present.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.ldv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import common.getParcelableCompat
import app.lanmetra.creation.ComposeHost
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import app.payment.viewmodel.EventViewModel

class PaymentConfirmationLdvFragment : Fragment() {

    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val splitPaymentOrder =
            requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "order-args")
                ?: throw IllegalStateException("order-args parcelable value is required but not present in the bundle.")

        return ComposeHost {
            // Takes the order first and this second, the reverse of the bdc and default content
            // calls.
            PaymentConfirmationLdvContent(splitPaymentOrder, this)
        }
    }
}
