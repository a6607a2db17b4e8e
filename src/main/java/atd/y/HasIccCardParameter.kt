/*
 * Reports whether a SIM card is present as a boolean device parameter, using
 * TelephonyManager.hasIccCard. It returns NULL_OR_BLANK when no telephony manager is available.
 * The companion counters are stepped on each call, and their parity picks the branch.
 */
package atd.y

import android.app.Application
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class HasIccCardParameter : TelephonyParameter {
    constructor(application: Application) : super(application)

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        authParamsInt = (counterA + 5) % 128
        // counterA stays odd, so authParamsInt is even and this branch runs: counterA 1 gives 6.
        // The else branch would need an even counterA.
        return if (authParamsInt % 2 == 0) {
            val obj: TelephonyManager? = getTelephonyManager()
            if (obj != null) {
                val value = DeviceParameterResult.Success.BooleanValue(obj.hasIccCard())
                // The result is built before the counter step. With authParamsInt 6, i1 is 69,
                // which is odd, so the value is returned and counterA stays odd.
                val i1 = authParamsInt + 63
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    throw ArithmeticException()
                }
                value
            } else {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        } else {
            getTelephonyManager()
            throw NullPointerException()
        }
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        // The counters only feed the parity checks in this class.
        private var authParamsInt = 0
        private var intConstant = 0
        private var counterA = 1
        private var transactionIdCounter = 0
        private var deviceDataCounter = 1

        init {
            initConstants()
            ViewConfiguration.getPressedStateDuration()
            KeyEvent.getModifierMetaStateMask()
            android.os.Process.getThreadPriority(0)
            ConstructorMarker(0.toByte())
            deviceDataCounter = (transactionIdCounter + 93) % 128
        }

        @JvmStatic
        fun initConstants() {
            intConstant = 1117686892
        }
    }
}
