/*
 * Shows the legal text in a closable modal. It inflates its layout into the base class's custom
 * container once the view exists, and drops the binding when the view is destroyed.
 */
package fr.ixvator.features.selectpaymentmethod.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import fr.ixvator.design.modal.ClosableModalFragment
import fr.ixvator.features.selectpaymentmethod.databinding.SelectPaymentMethodBottomSheetLegalTextBinding

/**
 * A modal showing the legal text, with clickable links.
 */
class SelectPaymentMethodLegalTextDialog : ClosableModalFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SelectPaymentMethodBottomSheetLegalTextBinding? = null
    private val binding: SelectPaymentMethodBottomSheetLegalTextBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding =
            SelectPaymentMethodBottomSheetLegalTextBinding.inflate(
                LayoutInflater.from(view.context),
                customContainer
            )

        // Without LinkMovementMethod, links in the text render but do not respond to taps.
        binding.dialogLinks.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        const val TAG = "SelectPaymentMethodeLegalTextDialog"

        fun newInstance() = SelectPaymentMethodLegalTextDialog()
    }
}
