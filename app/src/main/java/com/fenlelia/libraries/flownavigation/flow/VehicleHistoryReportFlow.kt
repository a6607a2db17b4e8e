/*
 * Dialog flow that shows the vehicle history report for a listing in the given fragment manager,
 * passing the listing, category and subcategory ids to a new dialog navigator.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.vehiclehistoryreport.VehicleHistoryReportDialogNavigator

@Suppress("unused")
data class VehicleHistoryReportFlow(
    private val listId: String,
    private val categoryId: String,
    private val subCategoryId: String,
    private val source: String?
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(
        fragmentManager: FragmentManager
    ) {
        val vhrDialogNavigator = VehicleHistoryReportDialogNavigator()
        // The listing id must be numeric: toLong throws NumberFormatException for "abc", and a
        // null source becomes an empty section.
        vhrDialogNavigator.show(
            fragmentManager = fragmentManager,
            listId = listId.toLong(),
            originalSection = source.orEmpty(),
            categoryId = categoryId,
            subcategoryId = subCategoryId
        )
    }
}
