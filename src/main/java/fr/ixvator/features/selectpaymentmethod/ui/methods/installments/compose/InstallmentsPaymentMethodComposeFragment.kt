/*
 * Hosts a Compose view for one installments payment method that is passed in through the fragment
 * arguments. Selection state lives in a view model owned by the parent fragment. The composable
 * compares that state with this fragment's method to decide whether it shows as selected. User
 * actions go back to the same view model.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.withArgs
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.ui.SelectPaymentMethodViewModel
import fr.ixvator.libraries.compose.BrikkeTheme

@AndroidEntryPoint
class InstallmentsPaymentMethodComposeFragment : Hilt_InstallmentsPaymentMethodComposeFragment() {

    /**
     * Scoped to the parent fragment, so any other child of that parent asking for this view model
     * gets the same instance and selection; requireParentFragment throws if this fragment is not
     * nested.
     */
    private val selectPaymentMethodViewModel: SelectPaymentMethodViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Lazy so the bundle is read on first use inside setContent, after arguments are attached; a
     * missing value throws IllegalStateException with the message below.
     */
    private val paymentMethod: InstallmentsPaymentMethod by lazy {
        checkNotNull(requireArguments().getParcelable<InstallmentsPaymentMethod>(ARG_INSTALLMENTS_PAYMENT_METHOD)) {
            "$ARG_INSTALLMENTS_PAYMENT_METHOD parcelable value is required but not present in the bundle."
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition is torn down when the
            // fragment's view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                BrikkeTheme {
                    // Value is null until the LiveData emits, so isSelected stays false until a
                    // method has been chosen.
                    val selectedState = selectPaymentMethodViewModel.selectedPaymentMethodState.observeAsState()

                    InstallmentsPaymentMethod(
                        selectPaymentMethodViewModel = selectPaymentMethodViewModel,
                        paymentMethod = paymentMethod,
                        isSelected = selectedState.value == paymentMethod,
                        onSelectPaymentMethod = selectPaymentMethodViewModel::onSelectPaymentMethod,
                        onPaymentMethodSubmitChange = selectPaymentMethodViewModel::onPaymentMethodSubmitStateChange
                    )
                }
            }
        }
    }

    companion object {
        const val ARG_ORDER_ID = "arg:order_id"
        const val ARG_INSTALLMENTS_PAYMENT_METHOD = "arg:installments_payment_method"

        const val TAG_3X = "InstallmentsPaymentMethodComposeFragment_3x"
        const val TAG_4X = "InstallmentsPaymentMethodComposeFragment_4x"

        /**
         * Use this factory rather than the constructor, otherwise paymentMethod fails on first
         * access.
         */
        fun newInstance(
            paymentMethod: InstallmentsPaymentMethod,
            orderId: String
        ): Fragment {
            return InstallmentsPaymentMethodComposeFragment().withArgs(
                ARG_INSTALLMENTS_PAYMENT_METHOD to paymentMethod,
                ARG_ORDER_ID to orderId
            )
        }
    }
}
