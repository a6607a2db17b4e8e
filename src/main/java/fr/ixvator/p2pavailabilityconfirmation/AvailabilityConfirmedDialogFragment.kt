/*
 * Shows a modal confirming availability, whose description and main button text depend on the
 * shipping type passed in through show(). Button clicks go to an OblaRexViewModel shared with the
 * host activity, and closing the modal is reported to the activity through OnCloseListener. show()
 * must be used to create the fragment, because onViewCreated requires the shipping type argument
 * that only show() puts in the bundle.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.libraries.p2pcorejvm.shipping.ShippingTypeConstant

class AvailabilityConfirmedDialogFragment : ModalFragment() {

    private lateinit var viewModel: OblaRexViewModel
    private var listener: OnCloseListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnCloseListener; otherwise this cast throws
        // ClassCastException.
        listener = context as OnCloseListener?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the activity observes the same instance that receives the
        // button clicks below.
        viewModel = ViewModelProvider(requireActivity()).get(OblaRexViewModel::class.java)

        // Throws IllegalArgumentException when the fragment was created without show().
        val shippingType: String = requireNotNull(arguments?.getString(ARG_SHIPPING_TYPE)) {
            "shippingType was null, use show method "
        }

        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.p2p_availability_confirmed
            )
        )
        titleTextView.text = getString(R.string.p2p_availability_confirmed_title)

        secondaryButton.text = getString(R.string.p2p_availability_confirmed_redirect_to_messages)
        secondaryButton.visibility = View.VISIBLE

        // Shipping types in the supported set get shipping-specific text; any other type,
        // including unknown ones, gets the default text.
        if (ShippingTypeConstant.SUPPORTED_SHIPPING_TYPE_VALUES_IN_AVAILABILITY_CONFIRMATION.contains(shippingType)) {
            descriptionTextView.text =
                getString(R.string.p2p_availability_confirmed_shipping_description)
            mainButton.text = getString(R.string.p2p_availability_confirmed_shipping_redirection)
        } else {
            descriptionTextView.text =
                getString(R.string.p2p_availability_confirmed_default_description)
            mainButton.text = getString(R.string.p2p_availability_confirmed_default_redirection)
        }

        // Calls onClose here directly, since this path closes through dismiss() rather than
        // through onCancel.
        closeIcon.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        mainButton.setOnClickListener { viewModel.onRedirectToTransactionDetailsClicked() }
        secondaryButton.setOnClickListener { viewModel.onRedirectToMessagesClicked() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onClose()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the detached activity is no longer held.
        listener = null
    }

    companion object {
        private const val TAG = "AvailabilityConfirmedDialogFragment"
        private const val ARG_SHIPPING_TYPE = "shipping_type"

        /**
         * Attaches the shipping type as an argument before showing the fragment under TAG.
         */
        fun show(fragmentManager: FragmentManager, shippingType: String) {
            AvailabilityConfirmedDialogFragment().apply {
                arguments = bundleOf(ARG_SHIPPING_TYPE to shippingType)
            }.show(fragmentManager, TAG)
        }
    }
}
