/*
 * Shows a modal that asks the user to confirm a parcel was sent, with an image, title, description
 * and two buttons. The main button hands the confirmation to the view model, and the fragment then
 * reacts to each event the view model emits. Depending on the event, it opens the sender form for
 * a PART seller, reports success to the parent through a fragment result, shows or hides the
 * request loader, or shows an error. The secondary button and the close icon both just dismiss the
 * modal.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.features.renleren.R
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexSenderFormNavigator
import fr.ixvator.p2pcore.SellerType
import javax.inject.Inject

@AndroidEntryPoint
class RenleRenShipmentConfirmationPartModalFragment : Hilt_RenleRenShipmentConfirmationPartModalFragment(),
    LoaderInterface {

    /**
     * Scoped to this fragment, so the same view model instance is kept across configuration
     * changes.
     */
    private val viewModel by viewModels<RenleRenShipmentConfirmationViewModel>()

    /**
     * Injected by Hilt and used only when a ShouldFillSenderForm event arrives.
     */
    @Inject
    lateinit var oblaRexSenderNavigator: OblaRexSenderFormNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCloseIcon().setOnClickListener { dismiss() }
        getImageView().setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.p2p_parcel_shipment_confirmation_image
            )
        )
        getTitleTextView().text = getString(R.string.p2p_parcel_shipment_confirmation_part_title)
        getDescriptionTextView().text =
            getString(R.string.p2p_parcel_shipment_confirmation_part_description)

        getMainButton().text = getString(R.string.p2p_parcel_shipment_confirmation_part_main_button)
        // The click only notifies the view model; the outcome comes back as an event handled in
        // initViewModel.
        getMainButton().setOnClickListener { viewModel.onParcelSentConfirmationClicked() }

        getSecondaryButton().text =
            getString(R.string.p2p_parcel_shipment_confirmation_part_secondary_button)
        // Visibility is set explicitly here, and this button closes the modal without setting any
        // fragment result.
        getSecondaryButton().visibility = View.VISIBLE
        getSecondaryButton().setOnClickListener { dismiss() }
        // Observation starts after the views are set up, because the event handlers change the
        // main button and the loader.
        initViewModel()
    }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; null
        // values are skipped.
        viewModel.sentConfirmationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                is RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.ShouldFillSenderForm -> {
                    // The loader is hidden before the activity starts, because the modal is
                    // dismissed right after it.
                    hideRequestLoader()
                    startActivity(
                        oblaRexSenderNavigator.newIntent(
                            requireContext(),
                            it.purchaseId,
                            it.shippingType,
                            SellerType.PART
                        )
                    )
                    dismiss()
                }

                RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.ConfirmationSentSuccess -> {
                    // The caller must listen with these same request and bundle keys, and true
                    // means the confirmation was sent.
                    setFragmentResult(
                        "fragment_shipment_confirmation_part_request_key",
                        bundleOf("key_shipment_confirmation_part_status" to true)
                    )
                    dismiss()
                }

                RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.ParcelInfoLoading -> {
                    showRequestLoader()
                }

                RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.ParcelInfoLoaded -> {
                    hideRequestLoader()
                }

                RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.Error -> {
                    getSnackbar().show(R.string.p2p_parcel_shipment_confirmation_part_error)
                    // Undoes the loading state set by Loading so the user can press the button
                    // again.
                    getMainButton().setLoading(false)
                }

                RenleRenShipmentConfirmationViewModel.SentConfirmationEvent.Loading -> {
                    getMainButton().setLoading(true)
                }
            }
        }
    }

    /**
     * The request loader is drawn over the root container.
     */
    override fun getLoaderContainer(): View {
        return getRootContainer()
    }
}
