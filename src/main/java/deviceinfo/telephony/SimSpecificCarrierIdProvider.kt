/*
 * Reports the SIM's specific carrier ID as an integer result on Android Q and later, and a failure
 * on older platforms or when no telephony manager exists.
 */
package deviceinfo.telephony

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the specific Carrier ID that the device's SIM is associated
 * to.
 */
class SimSpecificCarrierIdProvider(application: Application) : TelephonyParameterProvider(application) {

    override fun get(): DeviceParameterResult {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager?.let {
                // Whatever integer the manager reports is wrapped as success; only an absent
                // manager falls through to NULL_OR_BLANK.
                DeviceParameterResult.Success.IntValue(it.simSpecificCarrierId)
            } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
    }
}
