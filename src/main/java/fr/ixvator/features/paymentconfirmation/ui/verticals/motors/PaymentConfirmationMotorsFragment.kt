/*
 * Shows the motors confirmation screen. The SplitPaymentOrder under "order-args" is read on each
 * onCreateView and passed to PaymentConfirmationMotorsContent inside a ComposeHost view. If the
 * argument is absent, view creation throws IllegalStateException.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.motors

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
class PaymentConfirmationMotorsFragment : Hilt_PaymentConfirmationMotorsFragment() {

    /**
     * Activity-scoped and created lazily on first access, so it is shared with sibling fragments
     * of the same activity.
     */
    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val splitPaymentOrder =
            requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "order-args")
                ?: throw IllegalStateException("order-args parcelable value is required but not present in the bundle.")
        return ComposeHost {
            PaymentConfirmationMotorsContent(splitPaymentOrder, this)
        }
    }
}
