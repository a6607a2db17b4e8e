/*
 * Shows the shipping form as a modal dialog fragment whose content is a Compose screen, and closes
 * the host activity when that screen is done. Hilt supplies the fragment's dependencies, and
 * newInstance packs the shipping type and parcel id into its arguments. The screen's close
 * callback sets RESULT_OK before finishing the activity, while its back-to-meetup callback
 * finishes it without setting a result.
 */
package fr.ixvator.p2pavailabilityconfirmation.senderform.part

import android.app.Activity
import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.design.R as DesignLibR
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.p2pavailabilityconfirmation.composables.shippingform.OblaRexShippingFormRoute

@AndroidEntryPoint
internal class OblaRexShippingFormFragment :
    Hilt_OblaRexShippingFormFragment() {

    override fun getTheme(): Int = DesignLibR.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the dialog's title bar; window features must be requested before the dialog gets
        // its content, so this is done right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LighthouseTheme(
                forcedTheme = false
            ) {
                OblaRexShippingFormRoute(
                    onCloseFlow = ::onRefreshThenCloseFlow,
                    onBackToMeetupForm = ::onCloseFlow,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    fun onRefreshThenCloseFlow() {
        // If the fragment is no longer attached, activity is null, so neither the result nor the
        // finish takes place.
        activity?.setResult(Activity.RESULT_OK)
        onCloseFlow()
    }

    fun onCloseFlow() {
        activity?.finish()
    }

    companion object {
        const val TAG = "OblaRexShippingFormFragment"

        fun newInstance(
            shippingType: String,
            parcelId: String
        ): OblaRexShippingFormFragment = OblaRexShippingFormFragment().apply {
            // Whatever reads these arguments must use these exact key strings.
            arguments = bundleOf(
                "shipping_type" to shippingType,
                "parcel_id" to parcelId
            )
        }
    }
}
