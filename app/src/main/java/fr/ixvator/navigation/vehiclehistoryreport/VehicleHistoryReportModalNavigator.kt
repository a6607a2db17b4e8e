package fr.ixvator.navigation.vehiclehistoryreport

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Navigator to the VehicleHistoryReportModalFragment
 */
class VehicleHistoryReportModalNavigator {

    /**
     * Returns new instance of fragment
     */
    fun newInstance(text: Text): DialogFragment = Class.forName(FRAGMENT_CLASS_NAME)
        .newInstance()
        .also {
            (it as DialogFragment).arguments = bundleOf(
                TEXT to text.ordinal
            )
        } as DialogFragment

    /**
     * Shows the vehicle history report modal
     *
     * @param fragmentManager: parent fragment manager
     * @param text:            text to show in modal (information or legal text)
     */
    fun show(fragmentManager: FragmentManager, text: Text) {
        // Only the enum ordinal is stored, e.g. LEGAL becomes 1.
        val dialog = newInstance(text)

        dialog.show(fragmentManager, TAG)
    }

    /**
     * The text type that can be shown in the VehicleHistoryReportModalFragment
     */
    enum class Text {
        /**
         * Order matters: the modal receives the ordinal, so reordering or inserting entries
         * changes which text is shown.
         */
        INFORMATION,
        LEGAL
    }

    companion object {
        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.vehiclehistoryreport.modals.VehicleHistoryReportModalFragment"
        const val TAG = "VehicleHistoryReportModalFragment"

        /**
         * The value under this key is an Int ordinal of Text, not the enum itself.
         */
        const val TEXT = "text"
    }
}
