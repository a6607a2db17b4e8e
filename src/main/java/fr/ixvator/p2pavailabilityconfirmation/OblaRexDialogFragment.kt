/*
 * Shows a modal asking the user to confirm availability for a deal, using the Price passed through
 * show(). Button clicks go to an OblaRexViewModel scoped to the host activity. The fragment
 * redraws itself from three view model streams: screen type, confirmation progress and errors.
 * Observers are registered before showOblaRexScreenType() is called. The host must implement
 * ModalFragment.OnCloseListener to hear closes and cancels.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.p2pavailabilityconfirmation.databinding.P2pOblaRexF2fIncludeBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

class OblaRexDialogFragment : ModalFragment() {

    private var listener: ModalFragment.OnCloseListener? = null
    /**
     * Throws if read before the F2F layout is inflated or after onDestroyView; only
     * showOblaRexScreenTypeF2F sets the backing field.
     */
    private val binding get() = requireNotNull(_binding)
    private var _binding: P2pOblaRexF2fIncludeBinding? = null

    private lateinit var viewModel: OblaRexViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnCloseListener, or this cast throws ClassCastException
        // on attach; onDetach clears the reference.
        listener = context as ModalFragment.OnCloseListener
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with this message when the fragment was created without the bundle that show()
        // builds.
        val dealPrice: Price = requireNotNull(
            arguments?.getParcelable(PARAM_DEAL_PRICE)
        ) { "dealPrice was null, use newInstance method" }

        // Activity scope shares one instance with the activity, and it survives this fragment
        // being recreated.
        viewModel = ViewModelProvider(requireActivity())[OblaRexViewModel::class.java]

        // The icon notifies the listener itself; onCancel covers other cancels.
        closeIcon.setOnClickListener {
            dismiss()
            listener?.onClose()
        }

        mainButton.setOnClickListener { viewModel.confirmAvailability() }
        secondaryButton.setOnClickListener { viewModel.onAvailabilityDenied() }

        // Both error kinds show the same snackbar; the button's loading state is reset separately
        // through confirmationActionState.
        viewModel.dealConfirmationErrorsEvents.observeNotNull(this) { event ->
            when (event) {
                is OblaRexViewModel.DealConfirmationErrorsEvent.ErrorAvailable,
                is OblaRexViewModel.DealConfirmationErrorsEvent.ErrorUnAvailable -> {
                    snackbar.show(R.string.p2p_availability_confirmation_snackbar_message)
                }
            }.exhaustive
        }

        viewModel.oblaRexScreenTypeState.observeNotNull(this) { state ->
            when (state) {
                is OblaRexViewModel.OblaRexScreenTypeState.F2F -> {
                    showOblaRexScreenTypeF2F(dealPrice = dealPrice)
                }
                is OblaRexViewModel.OblaRexScreenTypeState.Default -> {
                    showOblaRexScreenTypeDefault(dealPrice = dealPrice)
                }
            }.exhaustive
        }

        // Only the main button's spinner follows this state; Success and Error both stop it, and
        // neither closes the modal.
        viewModel.confirmationActionState.observeNotNull(this) {
            when (it) {
                OblaRexViewModel.ConfirmationActionState.Loading -> {
                    mainButton.isLoading = true
                }
                OblaRexViewModel.ConfirmationActionState.Success -> {
                    mainButton.isLoading = false
                }
                OblaRexViewModel.ConfirmationActionState.Error -> {
                    mainButton.isLoading = false
                }
            }.exhaustive
        }

        // Called last so the screen type it produces reaches the observer registered above.
        viewModel.showOblaRexScreenType()
    }

    private fun showOblaRexScreenTypeDefault(dealPrice: Price) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.p2p_availability_confirmation_question
            )
        )
        titleTextView.text = getString(R.string.p2p_availability_confirmation_title)
        // A zero price uses the description without a price; only a positive price is formatted
        // into the text.
        if (dealPrice.isGreaterThanZero()) {
            descriptionTextView.text = getString(
                R.string.p2p_availability_confirmation_description,
                dealPrice.toString()
            )
        } else {
            descriptionTextView.text =
                getString(R.string.p2p_availability_confirmation_description_without_price)
        }
        mainButton.text = getString(R.string.p2p_availability_confirmation_available)
        secondaryButton.text = getString(R.string.p2p_availability_confirmation_unavailable)
        secondaryButton.isVisible = true
    }

    /**
     * Unlike the default screen, the price text always goes into the title, even when zero; the
     * description is hidden in favour of the included layout.
     */
    private fun showOblaRexScreenTypeF2F(dealPrice: Price) {
        imageView.isGone = true
        // attachToRoot is false so the container only supplies layout params; the root is added
        // explicitly below.
        _binding = P2pOblaRexF2fIncludeBinding.inflate(
            layoutInflater,
            customTextContainer,
            false
        )
        customTextContainer.addView(binding.root)

        titleTextView.text = getString(
            R.string.p2p_availability_confirmation_f2f_title,
            dealPrice.toString()
        )
        titleTextView.gravity = Gravity.START
        descriptionTextView.isGone = true
        mainButton.text = getString(R.string.p2p_availability_confirmation_f2f_available)
        secondaryButton.text = getString(R.string.p2p_availability_confirmation_unavailable)
        secondaryButton.isVisible = true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onClose()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val PARAM_DEAL_PRICE = "deal_price"
        private const val PARAM_SHIPPING_TYPE = "shipping_type"
        const val TAG = "OblaRexDialogFragment"

        /**
         * Puts the price and shipping type into the arguments that onViewCreated reads, then shows
         * the modal under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            shippingType: String,
            dealPrice: Price
        ) {
            OblaRexDialogFragment().apply {
                arguments = bundleOf(
                    PARAM_DEAL_PRICE to dealPrice,
                    PARAM_SHIPPING_TYPE to shippingType
                )
            }.show(fragmentManager, TAG)
        }
    }
}
