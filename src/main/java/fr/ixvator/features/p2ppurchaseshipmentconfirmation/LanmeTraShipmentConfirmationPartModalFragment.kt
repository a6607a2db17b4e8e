/*
 * Shows a modal where the user confirms that a purchase was shipped, and hands the confirmation to
 * a view model built for the purchaseId argument. The main button calls the view model, which
 * reports back through sentConfirmationEvents. Loading puts the button into its loading state,
 * Error shows a snackbar and restores the button, and Success closes the modal. Injection in
 * onAttach must happen before the lazy view model is first read in onViewCreated, because building
 * it needs factory.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.OverridableLazyDelegate
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.android.viewmodel.SavedStateViewModelFactory
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationViewModel.SentConfirmationEvent
import fr.ixvator.common.extensions.livedata.observeNotNull
import javax.inject.Inject

/**
 *  Modal asking the user to confirm that the purchase has been shipped
 */
class LanmeTraShipmentConfirmationPartModalFragment : ModalFragment() {

    @Inject
    lateinit var factory: LanmeTraShipmentConfirmationViewModel.Factory

    /**
     * Created on first access and held by this fragment's viewModelStore, so the same instance is
     * returned for as long as that store lives.
     */
    private val viewModel: LanmeTraShipmentConfirmationViewModel by OverridableLazyDelegate {
        val viewModelFactory = SavedStateViewModelFactory(this, { null }) { _ ->
            factory.create(requireNotNull(arguments?.getInt("purchaseId")))
        }
        ViewModelProvider(viewModelStore, viewModelFactory)[LanmeTraShipmentConfirmationViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeIcon.setOnClickListener { dismiss() }
        imageView.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.p2p_purchase_shipment_confirmation_image,
            ),
        )
        titleTextView.text =
            getString(R.string.p2p_purchase_shipment_confirmation_part_title)
        descriptionTextView.text =
            getString(R.string.p2p_purchase_shipment_confirmation_part_description)
        mainButton.text =
            getString(R.string.p2p_purchase_shipment_confirmation_part_main_button)
        mainButton.setOnClickListener { viewModel.onDealSentConfirmationClicked() }
        secondaryButton.text =
            getString(R.string.p2p_purchase_shipment_confirmation_part_secondary_button)
        // Made visible explicitly; tapping it dismisses the modal without confirming anything.
        secondaryButton.visibility = View.VISIBLE
        secondaryButton.setOnClickListener { dismiss() }

        initViewModel()
    }

    override fun onAttach(context: Context) {
        // Done before super.onAttach so that factory is set before any later lifecycle step can
        // touch viewModel.
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViewModel() {
        // Tied to the view lifecycle, so events stop reaching the buttons and snackbar once the
        // view is destroyed.
        viewModel.sentConfirmationEvents.observeNotNull(viewLifecycleOwner) {
            when (it) {
                SentConfirmationEvent.Success -> {
                    dismiss()
                }

                SentConfirmationEvent.Error -> {
                    snackbar.show(
                        R.string.p2p_purchase_shipment_confirmation_part_error,
                    )
                    mainButton.setLoading(false)
                }

                SentConfirmationEvent.Loading -> {
                    mainButton.setLoading(true)
                }
            }
        }
    }
}
