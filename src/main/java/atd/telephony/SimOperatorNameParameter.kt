/*
 * Reports the SIM operator name as a string device parameter, with no permission check.
 * collectValue gets the TelephonyManager, reads getSimOperatorName, and wraps a non-null name in a
 * StringValue; a null manager or a null name gives NULL_OR_BLANK. stateA and stateB in the
 * companion are each stepped by 33 modulo 128 on each call and are shared by all instances.
 */
package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimOperatorNameParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun collectValue(): DeviceParameterResult {
        // Example: with stateA at its starting value of 1, i is 34, so stateB becomes 34.
        val i = stateA + 33
        stateB = i % 128
        val telephonyManager = getTelephonyManager()
        if (i % 2 != 0) {
            val i1 = 67 / 0
        }
        return telephonyManager
            ?.getSimOperatorName()
            ?.let { string ->
                DeviceParameterResult.Success.StringValue(
                    string
                )
            } ?: run {
            // The failure is built before the counter update so that the same object can be
            // returned as the block's last expression.
            val failure = DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
            )
            val i1 = stateB + 33
            stateA = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            failure
        }
    }

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        private var charArray = CharArray(0)
        private var stateA = 1
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0

        init {
            stateD = 1
            // Sets the companion's char array to an empty array.
            initCharArray()
            SyntheticMarker(0)
            val i = stateC + 33
            stateD = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initCharArray() {
            charArray = CharArray(0)
        }
    }
}
