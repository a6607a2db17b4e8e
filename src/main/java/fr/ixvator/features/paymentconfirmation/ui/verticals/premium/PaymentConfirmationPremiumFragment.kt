/*
 * Shows the premium confirmation screen on a plain Fragment, so no Hilt injection applies.
 * onCreateView reads the order from "order-args" and composes PaymentConfirmationPremiumContent
 * with this and that order.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.premium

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

class PaymentConfirmationPremiumFragment : Fragment() {

    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments are read on every view creation, so a recreated view reads the same order
        // again. A missing entry throws IllegalStateException.
        val splitPaymentOrder =
            requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "order-args")
                ?: throw IllegalStateException("order-args parcelable value is required but not present in the bundle.")
        return ComposeHost {
            PaymentConfirmationPremiumContent(this, splitPaymentOrder)
        }
    }
}
