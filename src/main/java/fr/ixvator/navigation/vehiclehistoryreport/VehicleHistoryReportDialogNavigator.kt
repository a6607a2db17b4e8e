package fr.ixvator.navigation.vehiclehistoryreport

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Navigator to the VehicleHistoryReportDialog
 */
class VehicleHistoryReportDialogNavigator {

    /**
     * Returns new instance of fragment
     */
    fun newInstance(
        listId: Long,
        originalSection: String,
        categoryId: String,
        subcategoryId: String
    ): DialogFragment = Class.forName(FRAGMENT_CLASS_NAME)
        .newInstance()
        .also {
            (it as DialogFragment).arguments = bundleOf(
                LIST_ID to listId,
                ORIGINAL_SECTION to originalSection,
                CATEGORY_ID to categoryId,
                SUBCATEGORY_ID to subcategoryId
            )
        } as DialogFragment

    /**
     * Shows the vehicle history report dialog
     *
     * @param fragmentManager: parent fragment manager
     * @param listId:          id of ad to show dialog for
     * @param originalSection: section from where the dialog is displayed (e.g. ad section)
     * @param categoryId:      category id of the ad given by listId
     * @param subcategoryId:   subcategory id of the ad given by listId
     */
    fun show(
        fragmentManager: FragmentManager,
        listId: Long,
        originalSection: String,
        categoryId: String,
        subcategoryId: String
    ) {
        // The four values go into the dialog's arguments, so they survive recreation of the
        // dialog.
        val dialog = newInstance(listId, originalSection, categoryId, subcategoryId)

        // The tag lets the fragment manager find or replace this dialog later.
        dialog.show(fragmentManager, TAG)
    }

    companion object {
        @VisibleForTesting
        const val FRAGMENT_CLASS_NAME = "fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialog"
        const val TAG = "VehicleHistoryReportDialog"

        /**
         * Argument keys shared with the dialog; both sides must read and write the same strings.
         */
        const val LIST_ID = "LIST_ID"
        const val ORIGINAL_SECTION = "ORIGINAL_SECTION"
        const val CATEGORY_ID = "CATEGORY_ID"
        const val SUBCATEGORY_ID = "SUBCATEGORY_ID"
    }
}
