package app.camera

import android.adservices.measurement.MeasurementManager
import android.content.Context

// Variant 1 obtains the manager as a system service; any other variant uses MeasurementManager.get.
class AdServicesMeasurement(
    context: Context,
    variant: Int,
) : MeasurementApi(
    when (variant) {
        /**
         * getSystemService can return null when the service is unavailable.
         */
        1 -> context.getSystemService(MeasurementManager::class.java)
        else -> MeasurementManager.get(context)
    },
)
