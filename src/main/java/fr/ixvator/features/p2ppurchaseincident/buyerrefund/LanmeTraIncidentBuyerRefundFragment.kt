/*
 * Shows a modal that asks the buyer to confirm a refund for a purchase incident and wires its
 * buttons to a view model built for one purchase id. show() stores the id in the fragment
 * arguments, and the lazy viewModel reads it back through the injected factory. Injection in
 * onAttach therefore has to run before onViewCreated first touches viewModel. The main button and
 * the snackbar retry both call refundBuyer. The view model answers through two LiveData streams:
 * one drives the button's loading state and one emits success or failure events.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Modal offering the buyer a refund for a purchase incident.
 */
class LanmeTraIncidentBuyerRefundFragment : ModalFragment() {

    /**
     * Factory that creates [LanmeTraIncidentBuyerRefundViewModel] instances.
     */
    @Inject
    lateinit var viewModelFactory: LanmeTraIncidentBuyerRefundViewModel.Factory

    /**
     * The view model that holds and updates the [LanmeTraIncidentBuyerRefundFragment] view state.
     */
    private val viewModel: LanmeTraIncidentBuyerRefundViewModel by OverridableLazyDelegate {
        // The create lambda runs only when the provider has no stored instance, so the purchase id
        // is read from the arguments once per view model.
        val factory = SavedStateViewModelFactory(this, { null }) {
            /*
             * The arguments of the fragment should contain the purchaseId, but if it doesn't, something is broken,
             * and we should crash.
             */
            viewModelFactory.create(
                purchaseId = requireNotNull(arguments?.getInt(EXTRA_PURCHASE_ID))
            )
        }
        // Using the fragment's own viewModelStore scopes the view model to this modal, so it is
        // kept across configuration changes and cleared when the modal is gone.
        ViewModelProvider(viewModelStore, factory)[LanmeTraIncidentBuyerRefundViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // This fills viewModelFactory, which the lazy viewModel delegate needs on first access.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered on viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again if the view is recreated.
        initViewModel()
        setupView()
    }

    //region UI
    /**
     * Sets up the texts, image and buttons of the modal.
     */
    private fun setupView() {
        // description
        titleTextView.text = getString(R.string.p2p_purchase_incident_refund_title)
        descriptionTextView.text = getString(R.string.p2p_purchase_incident_refund_desc)

        imageView.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.p2p_purchase_incident_refund)
        )

        mainButton.run {
            text = getString(R.string.p2p_purchase_incident_refund_cta)
            // The refund result does not come back here; it arrives later through
            // buyerRefundViewEvent.
            setOnClickListener { viewModel.refundBuyer() }
        }

        secondaryButton.run {
            isVisible = true
            text = getString(R.string.p2p_purchase_incident_refund_cta_cancel)
            // This closes only the modal and leaves the host activity open, unlike the close icon
            // below.
            setOnClickListener { dismiss() }
        }

        closeIcon.setOnClickListener { requireActivity().finish() }
    }
    //endregion

    //region viewModel
    private fun initViewModel() {
        viewModel.refundBuyerButtonState.observeNotNull(viewLifecycleOwner, ::handleCloseIncidentButtonState)
        viewModel.buyerRefundViewEvent.observeNotNull(viewLifecycleOwner, ::handleCloseIncidentEvent)
    }

    /**
     * Handles the events emitted by [LanmeTraIncidentBuyerRefundViewModel].
     */
    @VisibleForTesting
    internal fun handleCloseIncidentEvent(event: LanmeTraIncidentBuyerRefundViewModel.BuyerRefundViewEvent) {
        when (event) {
            LanmeTraIncidentBuyerRefundViewModel.BuyerRefundViewEvent.RefundFailed -> {
                // The retry action repeats the same call as the main button, so a failure can be
                // retried without leaving the modal.
                snackbar.show(
                    text = R.string.p2p_purchase_incident_refund_error,
                    actionText = R.string.p2p_purchase_incident_refund_retry,
                    listener = { viewModel.refundBuyer() }
                )
            }
            LanmeTraIncidentBuyerRefundViewModel.BuyerRefundViewEvent.RefundSuccess -> {
                // On success the whole host activity is finished, not just the modal.
                requireActivity().finish()
            }
        }.exhaustive
    }

    /**
     * Handles the mainButton button state provided by [LanmeTraIncidentBuyerRefundViewModel].
     */
    @VisibleForTesting
    internal fun handleCloseIncidentButtonState(buttonViewState: LanmeTraIncidentBuyerRefundViewModel.RefundBuyerButtonViewState) {
        // The loading flag is copied as given, so the view model alone decides when the spinner
        // starts and stops.
        mainButton.isLoading = buttonViewState.isLoading
    }
    //endregion

    companion object {

        private const val FRAGMENT_TAG = "P2PPurchaseIncidentBuyerRefundFragmentTag"
        /**
         * The same key is written by show and read back when the view model is created.
         */
        private const val EXTRA_PURCHASE_ID = "purchaseId"

        /**
         * Opens the current fragment.
         */
        fun show(fragmentManager: FragmentManager, purchaseId: Int) {
            LanmeTraIncidentBuyerRefundFragment()
                .apply {
                    arguments = bundleOf(
                        EXTRA_PURCHASE_ID to purchaseId
                    )
                }
                .show(fragmentManager, FRAGMENT_TAG)
        }
    }
}
