/*
 * Reports the SIM state as an integer device parameter. collectValue reads
 * TelephonyManager.simState, maps any value outside the accepted range to null, and wraps an
 * accepted value in an IntValue. A null manager or an out-of-range state gives NULL_OR_BLANK. No
 * permission check is made, and the counters in the companion are shared by all instances.
 */
package atd.telephony

import android.app.Application
import android.text.AndroidCharacter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimStateParameter(application: Application) : TelephonyDeviceParameter(application) {

    override fun collectValue(): DeviceParameterResult =
        getTelephonyManager()
            ?.simState
            // Only SIM states 0..9 are reported
            ?.let { simState ->
                if (simState >= 0) {
                    // Example: with stateB at its starting value of 1, i is 122, and that value is
                    // stored in stateA.
                    var i = (stateB + 121) % 128
                    stateA = i
                    // Values of 10 and above become null, as negative values do, and so fall
                    // through to NULL_OR_BLANK.
                    if (simState < 10) {
                        i += 99
                        stateB = i % 128
                        if (i % 2 == 0) {
                            throw NullPointerException()
                        }
                        simState
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            ?.let { integer ->
                val value = DeviceParameterResult.Success.IntValue(
                    integer
                )
                // Example: if stateA is 122, i is 181, so stateB becomes 53.
                val i = stateA + 59
                stateB = i % 128
                if (i % 2 == 0) {
                    val i1 = 45 / 0
                }
                value
            } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var intArray = IntArray(0)
        private var stateD = 1

        /**
         * Runs once, when the companion is first loaded. It sets the starting counters and empties
         * intArray.
         */
        init {
            stateD = 1
            stateB = 1
            initIntArray()
            AndroidCharacter.getMirror('0')
            SyntheticMarker(0)
            // With stateC at 0, stateD becomes 101.
            stateD = (stateC + 101) % 128
        }

        @JvmStatic
        fun initIntArray() {
            intArray = IntArray(0)
        }
    }
}
