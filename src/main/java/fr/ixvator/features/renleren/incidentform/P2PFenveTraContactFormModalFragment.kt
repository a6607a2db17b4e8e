/*
 * Shows a modal dialog whose content is a Compose incident-report screen, and sends that screen's
 * callbacks back to this fragment. The companion's show packs the shipment details into the
 * fragment arguments and displays the dialog under TAG. On submission, the fragment posts a
 * fragment result asking one earlier screen to close, then dismisses itself. The
 * is-from-double-door flag decides which screen gets the result: the double door screen or the
 * reception confirmation screen.
 */
package fr.ixvator.features.renleren.incidentform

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.common.models.FenveTraInfo
import fr.ixvator.features.renleren.incidentform.composables.P2PFenveTraFormModalScreen
import fr.ixvator.features.renleren.receptionconfirmation.models.LastModificationTime
import fr.ixvator.features.renleren.receptionconfirmation.models.TimelineConfig

@AndroidEntryPoint
class P2PFenveTraContactFormModalFragment : DialogFragment() {
    override fun getTheme(): Int = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal
    /**
     * The title feature has to be requested on the new dialog before its content view is set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Removes the dialog title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches. The screen's state therefore lasts as long as the fragment
            // view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each callback is a reference to a method of this fragment, so the composable
                // holds no direct link to the dialog or its context.
                P2PFenveTraFormModalScreen(
                    onMoreSolutionsUrlClicked = ::onMoreSolutionsUrlClicked,
                    onRenteMexLinkClicked = ::onRenteMexLinkClicked,
                    onIncidentSubmitted = ::onIncidentSubmitted,
                    onDismiss = ::onDismiss
                )
            }
        }
    }

    /**
     * Opens a contact URL taken from string resources in a browser tab. requireContext throws if
     * the fragment is no longer attached.
     */
    fun onMoreSolutionsUrlClicked() {
        requireContext().openUrlInTab(
            getString(R.string.p2p_parcel_incident_contact_url)
        )
    }

    /**
     * The tracking URL comes from the composable, not from the stored arguments.
     */
    fun onRenteMexLinkClicked(trackingUrl: String) {
        requireContext().openUrlInTab(trackingUrl)
    }

    fun onDismiss() = dismiss()

    fun onIncidentSubmitted() {
        // Comparing to true means a null arguments bundle counts as false. For example, show
        // called with the default isFromDoubleDoor stores false, so this branch is skipped and the
        // reception confirmation screen is told to close.
        if (arguments?.getBoolean("arg:is_from_double_door_key") == true) {
            // If coming back from the double door fragment, we need to close it too.
            setFragmentResult(
                SHIPPING_INCIDENT_DOUBLE_DOOR_FRAGMENT_REQUEST_KEY,
                bundleOf(
                    BUNDLE_CLOSE_SHIPPING_INCIDENT_DOUBLE_DOOR_FRAGMENT
                            to true
                )
            )
        } else {
            // Closes the parcel reception confirmation screen.
            setFragmentResult(
                PARCEL_RECEPTION_CONFIRMATION_FRAGMENT_REQUEST_KEY,
                bundleOf(BUNDLE_CLOSE_PARCEL_RECEPTION_CONFIRMATION_FRAGMENT to true)
            )
        }
        // The result is posted before dismissing, so it is queued while this fragment is still
        // attached to its manager.
        onDismiss()
    }

    companion object {
        const val TAG = "P2PShippingIncidentContactFormModalFragment"

        /**
         * Each request key and bundle key must match the ones the receiving fragment listens with,
         * or the close request is ignored.
         */
        const val PARCEL_RECEPTION_CONFIRMATION_FRAGMENT_REQUEST_KEY =
            "parcel_reception_confirmation_fragment_request_key"
        const val BUNDLE_CLOSE_PARCEL_RECEPTION_CONFIRMATION_FRAGMENT =
            "bundle_close_parcel_reception_confirmation_fragment"

        const val SHIPPING_INCIDENT_DOUBLE_DOOR_FRAGMENT_REQUEST_KEY =
            "shipping_incident_double_door_fragment_request_key"
        const val BUNDLE_CLOSE_SHIPPING_INCIDENT_DOUBLE_DOOR_FRAGMENT =
            "bundle_close_parcel_reception_confirmation_fragment"

        /**
         * Nullable values are stored as null entries. bundleOf throws IllegalArgumentException for
         * any value whose type a Bundle cannot hold.
         */
        fun show(
            fragmentManager: FragmentManager,
            fenveTraInfo: FenveTraInfo,
            timelineConfig: TimelineConfig?,
            incidentLabel: String,
            lastModificationTime: LastModificationTime?,
            shippingType: String,
            trackingUrl: String?,
            isFromDoubleDoor: Boolean = false,
            shippingTypeLabel: String
        ) {
            // Details travel in the arguments rather than constructor fields, so they are kept
            // when the system recreates the fragment.
            P2PFenveTraContactFormModalFragment().apply {
                arguments = bundleOf(
                    "arg:shipping_incident_info_key" to fenveTraInfo,
                    "arg:timeline_config_key" to timelineConfig,
                    "arg:incident_label" to incidentLabel,
                    "arg:last_modification_time_key" to lastModificationTime,
                    "arg:shipping_type_key" to shippingType,
                    "arg:tracking_url_key" to trackingUrl,
                    "arg:is_from_double_door_key" to isFromDoubleDoor,
                    "arg:shipping_type_label_key" to shippingTypeLabel
                )
            }.show(fragmentManager, TAG)
        }
    }
}
