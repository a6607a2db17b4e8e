/*
 * Modal fragment that inflates the legal-text layout into the customContainer inherited from its
 * closable base and makes the links in that text clickable. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package fr.ixvator.features.selectpaymentmethodold.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import fr.ixvator.design.modal.ClosableModalFragment
import fr.ixvator.features.selectpaymentmethodold.databinding.SelectPaymentMethodOldBottomSheetLegalTextBinding

public class SelectPaymentMethodLegalTextDialog : ClosableModalFragment() {

    private var _binding: SelectPaymentMethodOldBottomSheetLegalTextBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, when the backing field is null.
     */
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the base class has already created customContainer, the parent of
        // this content.
        _binding = SelectPaymentMethodOldBottomSheetLegalTextBinding.inflate(
            LayoutInflater.from(view.context),
            customContainer
        )
        // Without LinkMovementMethod the links would show but not respond to taps.
        binding.dialogLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // instance stays alive.
        _binding = null
    }

    public companion object {
        public const val TAG: String = "SelectPaymentMethodeLegalTextDialog"

        public fun newInstance(): SelectPaymentMethodLegalTextDialog = SelectPaymentMethodLegalTextDialog()
    }
}
