/*
 * Shows a Compose modal without a title bar where the user confirms whether a parcel arrived, and
 * routes each answer onward. The Compose screen calls back into four methods: dismiss, open a link
 * in a browser tab, delivered, and not delivered. On delivery, or when another fragment asks it to
 * close, the modal posts a refresh result to its caller and then dismisses itself. Not delivered
 * opens either a double door screen or a contact form, chosen by a remote config flag and the
 * customer service next step.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.config.entity.CgRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.R
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorFragment
import fr.ixvator.features.renleren.incidentform.P2PFenveTraContactFormModalFragment
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedNavigator
import fr.ixvator.features.renleren.receptionconfirmation.composables.PelbeRaConfirmationModalScreen
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.TimelineConfig
import fr.ixvator.usecases.lanmetra.model.CustomerServiceContactNextStep
import javax.inject.Inject

@AndroidEntryPoint
class RenleRenReceptionConfirmationModalFragment : DialogFragment() {

    /**
     * Used only when a pro purchase is confirmed as delivered.
     */
    @Inject
    lateinit var renleRenProReceivedNavigator: RenleRenProReceivedNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens on the parent fragment manager, the same manager the incident screens are shown
        // on. A false or missing close flag does nothing, because getBoolean defaults to false.
        setFragmentResultListener("parcel_reception_confirmation_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("bundle_close_parcel_reception_confirmation_fragment")) {
                // The result is posted before dismissing, so the caller hears about it even though
                // this modal goes away.
                refreshPurchaseDetails()
                dismissModal()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_Brikke_Light_Dialog_Modal
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the dialog title bar; a window feature must be requested before the dialog gets
        // its content view, so it is done here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, not the fragment's, so a rebuilt
            // view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PelbeRaConfirmationModalScreen(
                    onDismiss = ::dismissModal,
                    onRenteMexLinkClicked = ::onRenteMexLinkClicked,
                    onParcelDeliveredSuccessfully = ::onParcelDeliveredSuccessfully,
                    onParcelNotDeliveredV2 = ::onParcelNotDeliveredV2
                )
            }
        }
    }

    /**
     * Always sends true; no code path here reports a negative status to the caller.
     */
    fun refreshPurchaseDetails() {
        // Refresh purchase details
        setFragmentResult(
            RenleRenReceptionConfirmationNavigator.FRAGMENT_PARCEL_RECEPTION_CONFIRMATION_REQUEST_KEY,
            bundleOf(RenleRenReceptionConfirmationNavigator.PARCEL_RECEPTION_CONFIRMATION_STATUS_KEY to true)
        )
    }

    fun dismissModal() {
        dismiss()
    }

    fun onRenteMexLinkClicked(url: String) {
        requireContext().openUrlInTab(url)
    }

    fun onParcelDeliveredSuccessfully(
        isPro: Boolean,
        purchaseId: String,
        shippingType: String?,
    ) {
        // The pro screen goes on the activity's fragment manager, while the incident screens use
        // the parent fragment manager.
        if (isPro) {
            renleRenProReceivedNavigator.show(
                supportFragmentManager = requireActivity().supportFragmentManager,
                purchaseId = purchaseId,
                shippingType = shippingType,
            )
        }
        // Runs for pro and non pro purchases alike, after the optional pro screen has been
        // requested.
        refreshPurchaseDetails()
        dismissModal()
    }

    fun onParcelNotDeliveredV2(
        parcelIncidentModel: ParcelIncidentModel,
        timelineConfig: TimelineConfig?,
        lastModificationTime: LastModificationTime?,
        shippingType: String,
        shippingTypeLabel: String,
        customerServiceContactNextStep: CustomerServiceContactNextStep?,
    ) {
        // Read on every call, so a change to the remote flag applies to the next tap.
        val isDoubleDoorEnable = RemoteConfig.repository[CgRemoteConfigs.CgEnableDoubleDoor]
        // Both conditions must hold: if the flag is on but the next step is null or any other
        // value, the contact form opens instead.
        if (isDoubleDoorEnable && customerServiceContactNextStep == CustomerServiceContactNextStep.HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR) {
            FenveTraDoubleDoorFragment.show(
                supportFragmentManager = parentFragmentManager,
                parcelIncidentModel = parcelIncidentModel,
                timelineConfig = timelineConfig,
                lastModificationTime = lastModificationTime,
                shippingType = shippingType,
                shippingTypeLabel = shippingTypeLabel,
            )
        } else {
            // Only purchaseId and slug are grouped into FenveTraInfo; the incident label and
            // tracking URL are passed on separately from the same model.
            P2PFenveTraContactFormModalFragment.show(
                supportFragmentManager = parentFragmentManager,
                fenveTraInfo = FenveTraInfo(
                    purchaseId = parcelIncidentModel.purchaseId,
                    slug = parcelIncidentModel.slug
                ),
                timelineConfig = timelineConfig,
                incidentLabel = parcelIncidentModel.incidentLabel,
                lastModificationTime = lastModificationTime,
                shippingType = shippingType,
                trackingUrl = parcelIncidentModel.trackingUrl,
                shippingTypeLabel = shippingTypeLabel,
            )
        }
    }

    companion object {

        fun newInstance(
            purchaseId: String,
            isPro: Boolean,
            shippingType: String
        ): RenleRenReceptionConfirmationModalFragment {
            return RenleRenReceptionConfirmationModalFragment().apply {
                // Stored as fragment arguments so the values survive the fragment being recreated
                // by the system.
                arguments = bundleOf(
                    "purchaseId" to purchaseId,
                    "isPro" to isPro,
                    "shipping_type" to shippingType,
                )
            }
        }
    }
}
