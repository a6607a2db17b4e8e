/*
 * Shows the vehicle history report for one listing as a dialog, passing the listing, category and
 * subcategory identifiers and the optional source to the dialog navigator.
 */
package fr.ixvator.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialogNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.DialogFragmentBehavior

/**
 * Flow navigation which allows the user to display vehicle history report details.
 */
internal data class VehicleHistoryReportFlow(
    val listId: String,
    val categoryId: String,
    val subCategoryId: String,
    val source: String?
) : NavigationFlow(), DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        // listId must be numeric, since toLong() throws NumberFormatException otherwise ("42"
        // becomes 42L); a null source is passed as an empty string.
        VehicleHistoryReportDialogNavigator().show(
            fragmentManager,
            listId.toLong(),
            source ?: "",
            categoryId,
            subCategoryId
        )
    }
}
