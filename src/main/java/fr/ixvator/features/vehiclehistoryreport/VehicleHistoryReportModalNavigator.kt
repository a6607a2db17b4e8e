/*
 * Shows the vehicle history report modal as a dialog, telling it which text to display.
 */
package fr.ixvator.features.vehiclehistoryreport

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.vehiclehistoryreport.modals.VehicleHistoryReportModalFragment

class VehicleHistoryReportModalNavigator {

    fun show(fragmentManager: FragmentManager, text: Text) {
        newInstance(text)
            .show(fragmentManager, TAG)
    }

    private fun newInstance(text: Text): DialogFragment {
        // Created by reflection and given the Text ordinal under TEXT, so the modal must map the
        // ordinal back; reordering Text changes which text each value shows.
        return (VehicleHistoryReportModalFragment::class.java.newInstance() as DialogFragment).apply {
            arguments = bundleOf(
                TEXT to text.ordinal
            )
        }
    }

    enum class Text {
        INFORMATION,
        LEGAL
    }

    companion object {
        /**
         * Fragment tag used when showing the dialog.
         */
        const val TAG = "VehicleHistoryReportModalFragment"

        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.vehiclehistoryreport.modals.VehicleHistoryReportModalFragment"
        const val TEXT = "text"
    }
}
