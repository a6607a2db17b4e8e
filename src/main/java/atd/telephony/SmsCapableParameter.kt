/*
 * Reports whether the device can send and receive SMS as a boolean device parameter.
 */
package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success.BooleanValue

class SmsCapableParameter(application: Application) : TelephonyParameter(application) {

    /**
     * A null telephonyManager() skips the let, so the result falls back to a NULL_OR_BLANK
     * failure.
     */
    override fun fetch(): DeviceParameterResult =
        telephonyManager()?.let { telephonyManager ->
            BooleanValue(telephonyManager.isSmsCapable)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}
