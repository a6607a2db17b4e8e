/*
 * Reads the subscriber ID through the telephony manager and returns it as a string result, turning
 * both a null value and a refused permission into a NULL_OR_BLANK failure.
 */
package deviceinfo.telephony

import android.annotation.SuppressLint
import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the subscriber ID - i.e. the IMSI number.
 */
class SubscriberIdProvider(application: Application) : TelephonyParameterProvider(application) {

    /**
     * The lint warnings are suppressed; the runtime permission case is handled by the
     * SecurityException catch instead.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    override fun get(): DeviceParameterResult {
        return try {
            val subscriberId = telephonyManager?.subscriberId
            if (subscriberId == null)
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            else
                DeviceParameterResult.Success.StringValue(subscriberId)
        } catch (e: SecurityException) {
            // A denied permission gives the same failure as a missing value, so callers cannot
            // tell the two apart.
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }
}
