package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

/**
 * Opens the visibility dialog. Its result is read through the keys below.
 */
interface VehicleHistoryReportVisibilityManagementNavigator {

    companion object {
        /**
         * The result is stored under RESULT_KEY, and its value is one of the three values below.
         */
        const val REQUEST_KEY = "VehicleHistoryReportVisibilityManagementResult"
        const val RESULT_KEY = "result"
        const val SUCCESS_DISPLAY_VALUE = "success_display"
        const val SUCCESS_HIDE_VALUE = "success_hide"
        const val ERROR_VALUE = "error"
    }

    /**
     * Creates a new instance of the Vehicle History Report Visibility Management dialog fragment.
     *
     * @param listId The list ID of the ad.
     * @param mode The visibility mode.
     * @return A new instance of [DialogFragment].
     */
    fun newInstance(
        listId: String,
        mode: Mode
    ): DialogFragment
}
