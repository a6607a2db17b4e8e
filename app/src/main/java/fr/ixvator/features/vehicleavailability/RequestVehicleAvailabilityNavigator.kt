/*
 * Builds an explicit Intent that opens the vehicle availability request screen, carrying the
 * agreement id and ad tracking data as extras under the companion's keys.
 */
package fr.ixvator.features.vehicleavailability

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import fr.ixvator.libraries.vehiclecore.model.AdTrackingData

import javax.inject.Inject

/**
 * Helper used to open Request Vehicle Availability Module
 */
class RequestVehicleAvailabilityNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        agreementId: String,
        adTrackingData: AdTrackingData
    ): Intent = Intent().apply {
        // Targets the activity by its fully qualified name inside the caller's package, so the
        // intent resolves only when that class ships in the same app.
        setClassName(
            context.packageName,
            REQUEST_VEHICLE_AVAILABILITY_ACTIVITY_CLASS_NAME
        )
        putExtra(ARG_AGREEMENT_ID, agreementId)
        putExtra(ARG_TRACKING_DATA_AD, adTrackingData)
    }

    companion object {
        @VisibleForTesting
        const val REQUEST_VEHICLE_AVAILABILITY_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityActivity"
        /**
         * The receiving activity must read its extras with these same keys.
         */
        const val ARG_AGREEMENT_ID = "arg:agreement_id"
        const val ARG_TRACKING_DATA_AD = "arg:tracking_data_ad"
    }
}
