/*
 * Reports the subscription id of the manager returned by getTelephonyManager as an integer device
 * parameter. Below API 30 it returns UNSUPPORTED_OR_DEPRECATED, and without a telephony manager it
 * returns NULL_OR_BLANK. The companion counters are stepped on each call and only checked for
 * parity.
 */
package atd.y

import android.app.Application
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SubscriptionIdParameter : TelephonyParameter {

    constructor(application: Application) : super(application)

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        counterB = (counterA + 69) % 128
        // TelephonyManager.getSubscriptionId exists only from API 30, so older versions return
        // here before the call is reached.
        if (Build.VERSION.SDK_INT < 30) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val phoneBuildInfoParameter: TelephonyManager? = getTelephonyManager()
        if (phoneBuildInfoParameter != null) {
            counterB = (counterA + 23) % 128
            return DeviceParameterResult.Success.IntValue(phoneBuildInfoParameter.getSubscriptionId())
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // counterB was set from an odd counterA plus 69, so it is even (70 + 93 = 163). That makes
        // i2 odd, so the failure is returned and counterA stays odd.
        val i2 = counterB + 93
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return failure
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        // The counters only feed the parity checks in this class.
        private var counterA = 1
        private var counterB = 0
        private var longConstant = 0L
        private var referenceCounter = 0
        private var charBuffer: CharArray? = null
        private var cancelledCounter = 1

        init {
            initConstants()
            TextUtils.indexOf("", '0', 0, 0)
            ViewConfiguration.getWindowTouchSlop()
            SystemClock.currentThreadTimeMillis()
            ConstructorMarker(0.toByte())
            // referenceCounter is never changed from 0, so i is 51, which is odd, and
            // initialization does not throw.
            val i = referenceCounter + 51
            cancelledCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstants() {
            charBuffer = charArrayOf()
            longConstant = -8098906948310638429L
        }
    }
}
