/*
 * Bottom sheet dialog that shows Compose card payment content for the order passed in its
 * arguments. Dependencies are injected in onAttach, which must run before the lazily built card
 * view model can get its factory from the injected binding. The selection view model is shared
 * with the parent fragment. A save-card answer that a child dialog returns as a fragment result is
 * forwarded to that shared view model as a card payment choice.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import binding.PaymentMethodBinding

import card.CardViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.libraries.paymentcore.model.PaymentOrder

import injection.Injector

import javax.inject.Inject

import selectpayment.SelectPaymentMethodViewModel

class CardFragment : RoundedBottomSheetDialogFragment() {

    @Inject
    internal lateinit var paymentMethodBinding: PaymentMethodBinding

    /**
     * Has no backing field, so every read looks the order up again under ARG_ORDER instead of
     * caching it.
     */
    private val order: PaymentOrder
        get() = parcelableArgument(ARG_ORDER)

    /**
     * Scoped to the parent fragment, so this sheet and its parent use the same instance;
     * requireParentFragment throws if the sheet is not hosted by a fragment.
     */
    private val viewModel: SelectPaymentMethodViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * The factory lambda runs only on first access, which must come after onAttach has injected
     * paymentMethodBinding, or the lateinit read throws.
     */
    private val cardViewModel: CardViewModel by viewModels(factoryProducer = { paymentMethodBinding.create(order) })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully once it is shown
            setOnShowListener {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view lifecycle, so it is disposed when the view is destroyed
        // even if the fragment instance survives.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            CardContainer(order)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are delivered only while the view is at least started, and the listener is
        // removed with the view; the key must match the one the child dialog uses.
        childFragmentManager.setFragmentResultListener(
            "request_key:AskSaveCardDialogFragment",
            viewLifecycleOwner,
            ::onSaveCardConfirmation
        )
    }

    private fun onSaveCardConfirmation(requestKey: String, data: Bundle) {
        // A bundle without a choice ends the handler here, so the shared view model is never told.
        val saveCardChoice = data.getParcelableCompat<SaveCardChoice>(
            SelectPaymentMethodConfirmDelegate.AskSaveCardDialogFragment.RESULT_KEY_SAVE_CARD_CHOICE
        ) ?: return
        viewModel.onChoicePaymentMethod(SelectPaymentMethodEvent.OnPaymentMethodChosen.Card(saveCardChoice))
    }

    companion object {

        private const val ARG_ORDER = "arg:order"
    }
}
