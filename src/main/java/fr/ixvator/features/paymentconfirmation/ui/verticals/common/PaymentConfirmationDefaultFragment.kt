/*
 * Shows the default confirmation screen. onCreateView pulls the SplitPaymentOrder stored under
 * "order-args" and renders PaymentConfirmationDefaultContent with it inside a ComposeHost view.
 * Hilt injects navigator at attach time, so it is ready before onCreateView runs.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import common.getParcelableCompat
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import javax.inject.Inject
import app.home.deeplink.HomeIntentFactory
import app.payment.viewmodel.EventViewModel

@AndroidEntryPoint
class PaymentConfirmationDefaultFragment : Hilt_PaymentConfirmationDefaultFragment() {
    @Inject
    lateinit var navigator: HomeIntentFactory

    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument fails fast with IllegalStateException while the view is created,
        // rather than drawing a screen without an order.
        val splitPaymentOrder =
            requireArguments().getParcelableCompat(SplitPaymentOrder::class.java, "order-args")
                ?: throw IllegalStateException("order-args parcelable value is required but not present in the bundle.")

        return ComposeHost {
            PaymentConfirmationDefaultContent(this, splitPaymentOrder)
        }
    }
}
