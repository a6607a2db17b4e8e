/*
 * Reads the network operator code from the inherited telephony manager and returns it as a string
 * result, or a NULL_OR_BLANK failure when the SIM is not ready or no value is available.
 */
package deviceinfo.telephony

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the numeric name (MCC+MNC) of the network operator reported by the device's telephony service.
 */
class NetworkOperatorProvider(application: Application) : TelephonyParameterProvider(application) {

    override fun get(): DeviceParameterResult {
        // The SIM state is checked before any lookup, so a SIM that is not ready yields the same
        // failure as a missing operator.
        if (isSimStateNotReady) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }

        val networkOperator = telephonyManager?.networkOperator
        return if (networkOperator != null) {
            DeviceParameterResult.Success.StringValue(networkOperator)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }
}
