/*
 * Shows a bottom sheet that asks whether to save a payment card and forwards the choice to the
 * parent fragment's CardPaymentMethodViewModel. The companion show builds it with the order id,
 * amount and card packed in the arguments bundle, which lazy properties read back on first use.
 * Each button calls its matching view model method with those three values and then dismisses the
 * sheet.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.card.popin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodAskSaveCardDialogFragmentBinding
import fr.ixvator.features.selectpaymentmethod.ui.methods.card.CardPaymentMethodViewModel
import fr.ixvator.usecases.paymentusecase.model.Card

/**
 * Popin fragment asking for the user to save his payment card or not.
 */
class AskSaveCardDialogFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: SelectPaymentMethodAskSaveCardDialogFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the parent fragment, so the parent sees the same instance; requireParentFragment
     * throws unless show was given a child fragment manager.
     */
    private val viewModel by viewModels<CardPaymentMethodViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Read lazily from the arguments set in show; a missing key throws, and a value of another
     * type fails the cast.
     */
    private val orderId by lazy { requireNotNull(arguments?.get(ARG_ORDER_ID)) as String }
    private val amount by lazy { requireNotNull(arguments?.get(ARG_AMOUNT)) as Price }
    private val card by lazy { requireNotNull(arguments?.get(ARG_CARD)) as Card }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so dependencies exist before any later lifecycle
        // call.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Each time the dialog appears, expand is called on it.
            setOnShowListener {
                expand()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SelectPaymentMethodAskSaveCardDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.saveCardButton.setOnClickListener {
            viewModel.onPopinSaveCardButtonClick(orderId, amount, card)
            dismiss()
        }
        binding.laterButton.setOnClickListener {
            viewModel.onPopinSaveCardLaterButtonClick(orderId, amount, card)
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_ORDER_ID = "arg:order_id"
        const val ARG_AMOUNT = "arg:amount"
        const val ARG_CARD = "arg:card"

        /**
         * Show the bottomsheet.
         */
        fun show(
            fragmentManager: FragmentManager,
            orderId: String,
            amount: Price,
            card: Card
        ) = AskSaveCardDialogFragment()
            .apply {
                // Kept in arguments so the values survive fragment recreation; bundleOf throws if
                // Price or Card is not a type a Bundle accepts.
                arguments = bundleOf(
                    ARG_ORDER_ID to orderId,
                    ARG_AMOUNT to amount,
                    ARG_CARD to card
                )
            }
            .show(fragmentManager, "AskSaveCardDialogFragment")
    }
}
