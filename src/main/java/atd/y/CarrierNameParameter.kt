/*
 * Reads the SIM-specific carrier name from the telephony service and wraps it as a device
 * parameter result. On API 29 and above it returns the name as a string value, or a NULL_OR_BLANK
 * failure when the telephony manager or the name is null; below API 29 it reports
 * UNSUPPORTED_OR_DEPRECATED. The companion's counters are updated on each call and are only tested
 * for parity.
 */
package atd.y

import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class CarrierNameParameter : TelephonyParameter {
    constructor(application: Application) : super(application)

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val i = counterA + 79
        counterC = i % 128
        // counterA stays odd, so i is even and the SDK check alone decides the path: counterA 1
        // gives i 80 and counterC 80.
        if (i % 2 != 0 || Build.VERSION.SDK_INT >= 29) {
            val obj: TelephonyManager? = getTelephonyManager()
            if (obj != null) {
                val i1 = counterC + 111
                counterA = i1 % 128
                // counterC is always even at this point, so i1 is odd and the throwing branch is
                // not taken; with counterC 0, i1 is 111 and counterA becomes 111, odd again.
                if (i1 % 2 == 0) {
                    obj.getSimSpecificCarrierIdName()
                    throw NullPointerException()
                }
                // getSimSpecificCarrierIdName returns a CharSequence, which is turned into a
                // String for the result.
                val carrierName = obj.getSimSpecificCarrierIdName()?.toString()
                if (carrierName != null) {
                    counterC = (counterA + 45) % 128
                    return DeviceParameterResult.Success.StringValue(carrierName)
                }
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        // The counters only feed the parity checks in this class.
        private var charConstant: Char = '\u0000'
        private var counterA = 1
        private var appIdCounter = 0
        private var counterC = 0
        private var charBuffer: CharArray? = null
        private var buildCounter = 1

        init {
            initChars()
            TextUtils.getOffsetBefore("", 0)
            SystemClock.uptimeMillis()
            ConstructorMarker(0.toByte())
            buildCounter = (appIdCounter + 73) % 128
        }

        @JvmStatic
        fun initChars() {
            charBuffer = charArrayOf()
            charConstant = '\ud392'
        }
    }
}
