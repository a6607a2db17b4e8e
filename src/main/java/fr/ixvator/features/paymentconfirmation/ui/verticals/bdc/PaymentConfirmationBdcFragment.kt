/*
 * Shows the bdc confirmation screen. onCreateView reads the SplitPaymentOrder stored under
 * "order-args" and hands it, together with this, to PaymentConfirmationBdcContent inside a
 * ComposeHost view. Callers must set that argument before the fragment is shown, or view creation
 * throws IllegalStateException.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import common.getParcelableCompat
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import app.payment.viewmodel.EventViewModel

@AndroidEntryPoint
class PaymentConfirmationBdcFragment : Hilt_PaymentConfirmationBdcFragment() {

    /**
     * Created lazily on first access and scoped to the host activity, so fragments of the same
     * activity share one instance.
     */
    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val splitPaymentOrder =
            requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "order-args")
                ?: throw IllegalStateException("order-args parcelable value is required but not present in the bundle.")
        return ComposeHost {
            PaymentConfirmationBdcContent(this, splitPaymentOrder)
        }
    }
}
