/*
 * Returns the SIM carrier ID name as a string result on Android P and later, with separate failure
 * reasons for older platforms and for a missing value.
 */
package deviceinfo.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the carrier ID name of the device's SIM.
 */
class SimCarrierIdNameProvider(application: Application) : TelephonyParameterProvider(application) {

    override fun get(): DeviceParameterResult {
        // Below API level 28 the property does not exist, so the result is
        // UNSUPPORTED_OR_DEPRECATED rather than NULL_OR_BLANK.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }

        // The CharSequence is converted to a String; a null telephony manager or a null name both
        // leave carrierName null.
        val carrierName = telephonyManager?.simCarrierIdName?.toString()
        return if (carrierName != null) {
            DeviceParameterResult.Success.StringValue(carrierName)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }
}
