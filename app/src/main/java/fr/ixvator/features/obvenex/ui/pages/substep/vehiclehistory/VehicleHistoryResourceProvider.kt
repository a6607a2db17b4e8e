/*
 * Supplies the vehicle history report's error messages, read from string resources through the
 * application context that Hilt injects.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.features.obvenex.R
import javax.inject.Inject

class VehicleHistoryResourceProvider @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Each string is resolved once, when the object is built, so a later locale change is not
     * picked up by this instance.
     */
    val incorrectVinError: String = context.getString(R.string.obvenex_vehicle_history_report_incorrect_vin_error)
    val incorrectLicensePlateError: String = context.getString(R.string.obvenex_vehicle_history_report_incorrect_license_plate_error)
    val technicalError: String = context.getString(R.string.obvenex_vehicle_history_report_technical_error)
}
