/*
 * Shows a modal that asks a pro seller to confirm a parcel was shipped, with fixed image, texts
 * and two buttons. The main button only notifies RenleRenShipmentConfirmationViewModelOld, and the
 * screen then reacts to the events it emits. On success it posts a fragment result for the caller
 * and closes. On error it shows a snackbar and re-enables the button. When the sender form must be
 * filled first, it opens that form for a pro seller and closes.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexSenderFormNavigator
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationViewModelOld.SentConfirmationEvent
import fr.ixvator.p2pcore.SellerType
import javax.inject.Inject

@AndroidEntryPoint
internal class OldRenleRenShipmentConfirmationProModalFragment :
    Hilt_OldRenleRenShipmentConfirmationProModalFragment(),
    LoaderInterface {

    @Inject
    lateinit var oblaRexSenderNavigator: OblaRexSenderFormNavigator

    /**
     * Scoped to this fragment, so its state survives configuration changes but ends with the
     * fragment.
     */
    private val viewModel by viewModels<RenleRenShipmentConfirmationViewModelOld>()

    override fun getLoaderContainer(): View = rootContainer

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeIcon.setOnClickListener { dismiss() }

        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.p2p_parcel_shipment_confirmation_image
            )
        )

        titleTextView.setText(getString(R.string.p2p_parcel_shipment_confirmation_pro_title))
        descriptionTextView.setText(getString(R.string.p2p_parcel_shipment_confirmation_pro_description))
        mainButton.setText(getString(R.string.p2p_parcel_shipment_confirmation_pro_main_button))
        mainButton.setOnClickListener {
            viewModel.onParcelSentConfirmationClicked()
        }
        secondaryButton.setText(getString(R.string.p2p_parcel_shipment_confirmation_pro_secondary_button))
        secondaryButton.isVisible = true
        secondaryButton.setOnClickListener { dismiss() }

        // Called after every listener is set, so events never arrive before the buttons are wired.
        initViewModel()
    }

    @Suppress("DEPRECATION")
    private fun initViewModel() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed even if
        // the fragment lives on.
        viewModel.sentConfirmationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                SentConfirmationEvent.ConfirmationSentSuccess -> {
                    // The caller must listen on this literal request key and read the boolean
                    // under this literal bundle key. Both differ from the keys in
                    // RenleRenShipmentConfirmationPartNavigator.
                    setFragmentResult(
                        "fragment_shipment_confirmation_pro_request_key",
                        bundleOf("key_shipment_confirmation_pro_status" to true)
                    )
                    dismiss()
                }

                SentConfirmationEvent.Error -> {
                    snackbar.show(R.string.p2p_parcel_shipment_confirmation_pro_error)
                    // Clears the spinner set by Loading so the user can retry.
                    mainButton.loading = false
                }

                SentConfirmationEvent.Loading -> mainButton.loading = true
                is SentConfirmationEvent.ShouldFillSenderForm -> {
                    startActivity(
                        oblaRexSenderNavigator.newIntent(
                            context = requireContext(),
                            shippingType = it.shippingType,
                            purchaseId = it.purchaseId,
                            sellerType = SellerType.PRO
                        )
                    )
                    // Closes the modal once the sender form is started so it does not stay
                    // underneath.
                    dismiss()
                }

                // These two events drive the full-screen request loader, which is separate from
                // the main button's own loading state.
                SentConfirmationEvent.ParcelInfoLoading -> showRequestLoader()
                SentConfirmationEvent.ParcelInfoLoaded -> hideRequestLoader()
            }
        }
    }
}
