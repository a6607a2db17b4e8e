/*
 * Shows the payment terms screen through Compose, backed by a PaymentTermsViewModel that belongs
 * to the host activity rather than to this fragment.
 */
package fr.ixvator.features.adview.verticals.bdc.paymentterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composehost.composeView
import app.contract.CallbackMarker
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import paymentterms.PaymentTermsViewModel
import app.login4.ServiceFactory

@AndroidEntryPoint
class AdViewPaymentTermsFragment : Hilt_AdViewPaymentTermsFragment() {

    @Inject
    lateinit var navigator: CallbackMarker

    @Inject
    lateinit var lazyFactory: ServiceFactory

    /**
     * Scoped to the activity, so it outlives this fragment, and any fragment in the same activity
     * asking for this type gets the same instance. The Factory runs only on first creation, with
     * the arguments of the fragment that triggered it.
     */
    internal val paymentTermsViewModel: PaymentTermsViewModel
        by viewModels<PaymentTermsViewModel>(
            ownerProducer = {
                requireActivity()
            },
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<PaymentTermsViewModel.Factory> { factory ->
                    factory.create(requireArguments())
                }
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            PaymentTermsPaymentScreen(
                viewModel = paymentTermsViewModel
            )
        }
    }
}
