/*
 * Hosts the real-estate confirmation. Unlike the other verticals, it passes no order and leaves
 * PaymentConfirmationRealEstateContent to read the arguments, so callers must supply
 * "extra_args:order" instead of "order-args".
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.realestate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import app.payment.viewmodel.EventViewModel

@AndroidEntryPoint
class PaymentConfirmationRealEstateFragment : Hilt_PaymentConfirmationRealEstateFragment() {

    private val viewModel: EventViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeHost {
            PaymentConfirmationRealEstateContent(this)
        }
    }
}
