/*
 * Builds the visibility-management bottom sheet as a dialog fragment and packs the list id and
 * mode into its arguments under two fixed keys. Callers show the returned fragment themselves.
 */
package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementNavigator
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode
import javax.inject.Inject

class VehicleHistoryReportVisibilityManagementNavigatorImpl @Inject constructor(
) : VehicleHistoryReportVisibilityManagementNavigator {
    /**
     * Create an instance of the [DialogFragment].
     */
    override fun newInstance(listId: String, mode: Mode): DialogFragment {
        // Arguments are attached before the fragment is returned, so they are in place before it
        // is shown and are restored with the fragment if the system recreates it.
        return VehicleHistoryReportVisibilityManagementBottomSheet().apply {
            arguments = bundleOf(
                MODE_KEY to mode,
                LIST_ID_KEY to listId,
            )
        }
    }

    /**
     * Whatever reads these arguments back must use these same key strings, or the lookup finds no
     * value.
     */
    companion object {
        const val LIST_ID_KEY = "list_id_key"
        const val MODE_KEY = "mode_key"
    }
}
