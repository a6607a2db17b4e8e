package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success.BooleanValue

/**
 * An extension of [TelephonyParameter] that fetches the roaming state of the device.
 * @param application The application to fetch the info from.
 */
class RoamingParameter(application: Application) : TelephonyParameter(application) {

    override fun fetch(): DeviceParameterResult =
        telephonyManager()?.let { telephonyManager ->
            BooleanValue(telephonyManager.isNetworkRoaming)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
}
