/*
 * Shows the double-door incident screen as a modal dialog that hosts a Compose screen. The
 * companion show packs the incident model and shipping details into the fragment arguments, and
 * the paired view model reads them back under the same keys. The Compose screen calls back into
 * this fragment to close, to open a tracking link or to open the contact form, which is shown on
 * the same parent fragment manager. Closing finishes the whole host activity. A close result from
 * another fragment is passed on to the reception confirmation screen before that happens.
 */
package fr.ixvator.features.renleren.doubledoor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.design.R
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.LAST_MODIFICATION_TIME
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.PARCEL_INCIDENT_MODEL
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.SHIPPING_TYPE
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.SHIPPING_TYPE_LABEL
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.TIMELINE_CONFIG
import fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel.Companion.TRACKING_URL
import fr.ixvator.features.renleren.doubledoor.composables.FenveTraDoubleDoorScreen
import fr.ixvator.features.renleren.incidentform.P2PFenveTraContactFormModalFragment
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelIncidentModel
import fr.ixvator.features.renleren.receptionconfirmation.models.TimelineConfig
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
class FenveTraDoubleDoorFragment : Hilt_FenveTraDoubleDoorFragment() {

    override fun getTheme(): Int {
        return R.style.Theme_Brikke_Light_Dialog_Modal
    }

    /**
     * requestWindowFeature only works before the dialog's content view is set, so it is called
     * here on the newly created dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards the close request to the reception confirmation screen, then closes this one
        setFragmentResultListener(
            "shipping_incident_double_door_fragment_request_key"
        ) { _, bundle ->
            val closePelbeRaConfirmation =
                bundle.getBoolean("bundle_close_parcel_reception_confirmation_fragment", false)
            // Only a true flag acts on the result. A missing key reads as false, so that result is
            // ignored and this dialog stays open.
            if (closePelbeRaConfirmation) {
                setFragmentResult(
                    "parcel_reception_confirmation_fragment_request_key",
                    bundleOf("bundle_close_parcel_reception_confirmation_fragment" to true)
                )
                // Finishing the activity also destroys this fragment, so no separate dismiss is
                // needed.
                closeDoubleDoor()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view
        // lifecycle. The composition is released when the view is destroyed and rebuilt on the
        // next onCreateView.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LighthouseTheme {
                    // The callbacks are passed by position: close, then open a URL, then open the
                    // contact form with the five values the screen supplies.
                    FenveTraDoubleDoorScreen(
                        ::closeDoubleDoor,
                        ::openUrl,
                        { parcelIncidentModel,
                          timelineConfig,
                          lastModificationTime,
                          shippingType,
                          shippingTypeLabel ->
                            navigateToContactForm(
                                parcelIncidentModel = parcelIncidentModel,
                                timelineConfig = timelineConfig,
                                lastModificationTime = lastModificationTime,
                                shippingType = shippingType,
                                shippingTypeLabel = shippingTypeLabel
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Uses the nullable context, so a call made after the fragment has detached opens nothing
     * instead of throwing.
     */
    fun openUrl(trackingUrl: String) {
        context?.openUrlInTab(trackingUrl)
    }

    /**
     * Shows the contact form on the parent fragment manager, as a sibling of this dialog. Its
     * results therefore reach listeners on that same manager, such as the one registered in
     * onCreate. The incident model is split into its purchase id and slug, its label and its
     * tracking URL.
     */
    fun navigateToContactForm(
        parcelIncidentModel: ParcelIncidentModel,
        timelineConfig: TimelineConfig?,
        lastModificationTime: LastModificationTime?,
        shippingType: String,
        shippingTypeLabel: String
    ) {
        P2PFenveTraContactFormModalFragment.show(
            parentFragmentManager,
            FenveTraInfo(parcelIncidentModel.purchaseId, parcelIncidentModel.slug),
            timelineConfig,
            parcelIncidentModel.incidentLabel,
            lastModificationTime,
            shippingType,
            parcelIncidentModel.trackingUrl,
            true,
            shippingTypeLabel
        )
    }

    /**
     * Finishes the host activity rather than dismissing the dialog, so every screen in that
     * activity closes too. requireActivity throws if the fragment is no longer attached.
     */
    fun closeDoubleDoor() {
        requireActivity().finish()
    }

    companion object {
        const val TAG = "FenveTraDoubleDoorFragment"

        /**
         * The argument keys are the view model's companion constants. The tracking URL is stored
         * under its own key even though it is also inside the incident model.
         */
        fun show(
            fragmentManager: FragmentManager,
            parcelIncidentModel: ParcelIncidentModel,
            timelineConfig: TimelineConfig?,
            lastModificationTime: LastModificationTime?,
            shippingType: String,
            shippingTypeLabel: String
        ) {
            FenveTraDoubleDoorFragment().apply {
                arguments = bundleOf(
                    PARCEL_INCIDENT_MODEL to parcelIncidentModel,
                    TRACKING_URL to parcelIncidentModel.trackingUrl,
                    TIMELINE_CONFIG to timelineConfig,
                    LAST_MODIFICATION_TIME to lastModificationTime,
                    SHIPPING_TYPE to shippingType,
                    SHIPPING_TYPE_LABEL to shippingTypeLabel
                )
            }.show(fragmentManager, TAG)
        }
    }
}
