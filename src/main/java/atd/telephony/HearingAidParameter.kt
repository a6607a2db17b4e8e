/*
 * Reports whether the device's telephony service supports hearing-aid compatibility as a boolean
 * device parameter.
 */
package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success.BooleanValue

/**
 * An extension of [TelephonyParameter] that fetches the hearing-aid compatibility of the device.
 */
class HearingAidParameter(application: Application) : TelephonyParameter(application) {

    /**
     * When telephonyManager() gives null, the let is skipped and the elvis returns a NULL_OR_BLANK
     * failure.
     */
    override fun fetch(): DeviceParameterResult =
        telephonyManager()?.let { telephonyManager ->
            BooleanValue(telephonyManager.isHearingAidCompatibilitySupported)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}
