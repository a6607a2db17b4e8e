/*
 * Shows a parcel-preparation modal whose picture, texts and main button depend on a "shippingType"
 * fragment argument and on events from the view model. On view creation it subscribes to two event
 * streams, then lays out the UI from the arguments and wires the close, main and secondary
 * buttons. Label download events toggle the main button's loading state, show an error snackbar,
 * or open the label URL in another app. Shipping-type configuration events either rebuild the UI
 * from the arguments or replace the description and main button text.
 */
package fr.ixvator.features.renleren.preparation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel.DownloadParcelLabelEvent
import fr.ixvator.features.renleren.preparation.RenleRenPreparationProModalViewModel.ShippingTypeDisplayConfigurationEvent
import fr.ixvator.logger.logger

// region Body
@AndroidEntryPoint
class OldRenleRenPreparationProModalFragment : RenleRenPreparationProModalFragment() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    val viewModel: RenleRenPreparationProModalViewModel by viewModels()

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, which exists only once the view is created, so this
        // call cannot move to an earlier lifecycle callback.
        initViewModel()
        initUI()

        // The secondary button is always shown here, and its click only dismisses the modal.
        secondaryButton.text = getString(R.string.p2p_parcel_preparation_redirect_to_messages)
        secondaryButton.visibility = View.VISIBLE
        closeIcon.setOnClickListener {
            dismiss()
        }
        mainButton.setOnClickListener {
            // When click, ask ViewModel to manage user interaction
            viewModel.onDownloadLabelUrlClick()
        }
        secondaryButton.setOnClickListener { dismiss() }
    }

    /**
     * UI elements depend on the shipping type passed in the fragment arguments
     */
    fun initUI() {
        // requireArguments() throws if the fragment was created without arguments; a missing key
        // gives null, which leads to the default layout.
        val shippingType = requireArguments().getString("shippingType")

        // Exact, case-sensitive match: for example "Mondial_Relay" or null both take the default
        // branch.
        if (shippingType == "mondial_relay") {
            initUIForMondialRelay()
        } else {
            initUIDefault()
        }
    }

    /**
     * In order to override base UI, set new with new resources.
     */
    fun initUIForMondialRelay() {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.p2p_parcel_preparation_and_label_download
            )
        )
        titleTextView.text =
            getString(R.string.p2p_parcel_preparation_and_label_download_title)
        // Gravity is changed only on this path; the default path leaves the title and description
        // alignment as they already are.
        titleTextView.gravity = Gravity.START
        descriptionTextView.text =
            getString(R.string.p2p_parcel_preparation_and_label_download_description)
        descriptionTextView.gravity = Gravity.START
        mainButton.text =
            getString(R.string.p2p_parcel_preparation_and_label_download_main_button)
        // The Compose container is made visible and filled only for this shipping type.
        customComposeContainer.isVisible = true
        customComposeContainer.setContent { MondialRelayPicker() }
    }

    /**
     * Reset UI elements with base resource
     */
    fun initUIDefault() {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.p2p_parcel_preparation_image)
        )
        titleTextView.text = getString(R.string.p2p_parcel_preparation_title)
        descriptionTextView.setText(R.string.p2p_parcel_preparation_description)
        mainButton.setText(R.string.p2p_parcel_preparation_shipping_redirection)
    }
    // endregion

    // region ViewModel
    /**
     * Init ViewModel observers
     */
    fun initViewModel() = with(viewModel) {
        downloadParcelLabelEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                // Downloading turns the loading state on; Downloaded and Error both turn it off.
                DownloadParcelLabelEvent.Downloaded -> mainButton.isLoading = false
                DownloadParcelLabelEvent.Downloading -> mainButton.isLoading = true
                DownloadParcelLabelEvent.Error -> {
                    mainButton.isLoading = false
                    showError()
                }

                is DownloadParcelLabelEvent.ShowLabelInBrowser -> {
                    // startActivity throws when no installed app can handle the URI; the exception
                    // is logged and the modal stays open with no message to the user.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.labelUrl))
                        startActivity(intent)
                    } catch (exception: Exception) {
                        logger.r(exception)
                    }
                }
            }
        }

        shippingTypeConfigurationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                // Reapplies the argument-based layout, which undoes a previous
                // ShippingFormConfiguration text change.
                ShippingTypeDisplayConfigurationEvent.DownloadLabelConfiguration -> initUI()
                ShippingTypeDisplayConfigurationEvent.ShippingFormConfiguration -> {
                    // Only the description and main button text change; the image and title keep
                    // whatever was set last.
                    descriptionTextView.setText(R.string.p2p_parcel_preparation_default_description)
                    mainButton.setText(R.string.p2p_parcel_preparation_default_redirection)
                }
            }
        }
    }

    /**
     * Display a snackbar using ds module.
     */
    fun showError() {
        // Attached to the modal's scroll container so the message appears inside the modal, and it
        // uses the fast dismiss delay.
        BrikkeSnackbar(
            view = modalScrollContainer,
            message = getString(R.string.p2p_parcel_preparation_error),
            style = BrikkeSnackbar.Style.ERROR,
            messageDismissDelay = BrikkeSnackbar.DismissDelay.FAST
        ).show()
    }
    // endregion
}
// endregion
