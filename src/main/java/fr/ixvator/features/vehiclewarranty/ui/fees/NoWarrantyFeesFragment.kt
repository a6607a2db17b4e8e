/*
 * Binds the fees dialog to NoWarrantyFeesViewModel. Clicks go to the view model, and its fees,
 * navigation and loader LiveData drive what the fragment shows. The wallet-creation launcher is
 * registered before any observer is attached, so a CreateWallet event always finds it ready. The
 * wallet screen's result goes back to the view model when a wallet was created, or closes the
 * dialog when it was cancelled.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.core.Price
import fr.ixvator.features.daltador.DaltaDorRecapNavigator
import fr.ixvator.features.ralrono.CreateWalletContract
import fr.ixvator.features.ralrono.CreateWalletResult
import fr.ixvator.features.vehiclewarranty.R
import fr.ixvator.features.vehiclewarranty.databinding.FragmentNoWarrantyFeesBinding
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.CreateWalletData
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import javax.inject.Inject

/**
 * Full-screen dialog showing the buyer fees, with cancel and next actions.
 * Going on either shows the agreement recap or starts the wallet creation.
 */
@AndroidEntryPoint
public class NoWarrantyFeesFragment :
    Hilt_NoWarrantyFeesFragment(R.layout.fragment_no_warranty_fees),
    LoaderInterface {

    @Inject
    lateinit var daltaDorRecapNavigator: DaltaDorRecapNavigator

    @Inject
    lateinit var createWalletContract: CreateWalletContract

    private val viewModel: NoWarrantyFeesViewModel by viewModels()
    private val binding: FragmentNoWarrantyFeesBinding by viewBinding(FragmentNoWarrantyFeesBinding::bind)

    /**
     * Set in onViewCreated before initViewModel runs, so every CreateWallet event that reaches
     * startCreateWalletUi finds this lateinit initialized.
     */
    private lateinit var startForResult: ActivityResultLauncher<CreateWalletData>
    /**
     * Gives LoaderInterface the view group that hosts the request loader, which
     * loaderVisibilityState toggles.
     */
    override fun getLoaderContainer(): View = binding.loaderViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result of each launch is handed to onCreateWalletResult, which decides between going
        // on and dismissing.
        startForResult = registerForActivityResult(createWalletContract) { result ->
            onCreateWalletResult(result)
        }
        initViews()
        initViewModel()
    }

    /**
     * Swaps the default dialog style for the design module's full-screen dialog style.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.DesignFullScreenDialog

    /**
     * Builds the localized prefix, then the price from Price.toString() in bold, then a period.
     * Only the price span is bold.
     */
    private fun getSpannedDescription(price: Price) = buildSpannedString {
        append(getString(R.string.p2p_vehicle_no_warranty_fees_description_1))
        bold {
            append(price.toString())
        }
        append(".")
    }

    private fun initViews() {
        with(binding) {
            // The icon and the label share one handler, so tapping either part of the cancel
            // control gives the same result.
            cancelCtaIcon.setOnClickListener { viewModel.onCancelButtonClick() }
            cancelCtaLabel.setOnClickListener { viewModel.onCancelButtonClick() }
            nextButton.setOnClickListener { viewModel.onNextButtonClick() }
        }
    }

    private fun initViewModel() {
        with(viewModel) {
            feesState.observeNotNull(viewLifecycleOwner) {
                // The description is rebuilt on every fees emission from the price in veldeDex.
                binding.noFeesDescription1.text = getSpannedDescription(it.veldeDex)
            }

            navigationEvents.observeNotNull(viewLifecycleOwner) { event ->
                when (event) {
                    // Dismiss closes only this dialog and leaves the host activity running, unlike
                    // ShowRecap.
                    NoWarrantyFeesEvent.Dismiss -> dismiss()
                    is NoWarrantyFeesEvent.ShowRecap -> startRecapUi(
                        agreement = event.agreement,
                        vehicleAdInfo = event.vehicleAdInfo
                    )

                    is NoWarrantyFeesEvent.CreateWallet -> startCreateWalletUi(
                        agreementId = event.agreementId,
                        adTrackingData = event.adTrackingData,
                        vehicleAdInfo = event.vehicleAdInfo
                    )

                    // The error is shown through the parent fragment manager, not this dialog's
                    // own child manager.
                    NoWarrantyFeesEvent.ShowDefaultError -> {
                        parentFragmentManager.showGenericVehicleError()
                    }
                }
            }

            // Observed with the view lifecycle as owner, so the loader state is only delivered
            // while the view exists.
            loaderVisibilityState.observeNotNull(viewLifecycleOwner) { visible ->
                if (visible) showTransparentRequestLoader() else hideRequestLoader()
            }
        }
    }

    private fun startRecapUi(agreement: Agreement, vehicleAdInfo: VehicleAdInfo?) {
        // The host activity is finished right after the recap starts, so going back from the recap
        // does not return to this flow.
        startActivity(daltaDorRecapNavigator.newIntent(requireContext(), agreement, vehicleAdInfo))
        requireActivity().finish()
    }

    private fun startCreateWalletUi(
        agreementId: String,
        adTrackingData: AdTrackingData,
        vehicleAdInfo: VehicleAdInfo?
    ) {
        // The agreement id, tracking data and optional ad info are packed into one
        // CreateWalletData, which is the launcher's input type.
        startForResult.launch(
            CreateWalletData(
                agreementId = agreementId,
                adTrackingData = adTrackingData,
                vehicleAdInfo = vehicleAdInfo
            )
        )
    }

    private fun onCreateWalletResult(result: CreateWalletResult) {
        // Created hands control back to the view model to pick the next step. Cancelled closes the
        // dialog.
        when (result) {
            is CreateWalletResult.Created -> viewModel.redirectToNextStep()
            is CreateWalletResult.Cancelled -> dismiss()
        }
    }

    public companion object {
        public const val TAG: String = "NoWarrantyFeesFragment"
        public const val ARG_VEHICLE_AD_INFO: String = "arg:vehicle_ad_info"
        public const val ARG_AGREEMENT: String = "arg:agreement"

        /**
         * Instantiates a new [NoWarrantyFeesFragment].
         */
        public fun newInstance(
            agreement: Agreement,
            vehicleAdInfo: VehicleAdInfo
        ): NoWarrantyFeesFragment = NoWarrantyFeesFragment().apply {
            // The agreement and ad info are stored under the ARG_ keys. bundleOf throws
            // IllegalArgumentException for any value type a Bundle cannot hold.
            arguments = bundleOf(
                ARG_VEHICLE_AD_INFO to vehicleAdInfo,
                ARG_AGREEMENT to agreement
            )
        }
    }
}
