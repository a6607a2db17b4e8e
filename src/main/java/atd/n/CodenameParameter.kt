/*
 * Reports the Android release codename, Build.VERSION.CODENAME, as a string value. The instance
 * override calls a private reader in the companion. Both share stateA and lastState, and the
 * reader checks their parity before it returns.
 */
package atd.n

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class CodenameParameter : getSDKAppID() {

    /**
     * stateA starts odd and stays odd. lastState = stateA+53 is even, and the reader makes stateA
     * even+51, which is odd. Its i = stateA+25 is then even, so nothing is thrown, and stateA =
     * lastState+63 is odd again. First call: 54, then 105, then i 130, which leaves lastState 2
     * and stateA 65.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        lastState = (stateA + 53) % 128
        val value: DeviceParameterResult = readCodename()
        stateA = (lastState + 63) % 128
        return value
    }

    companion object {

        private var stateA = 1
        private var keys: CharArray = charArrayOf()
        private var key = 0L
        private var seed = 0
        private var lastState = 0
        private var nextState = 0

        /**
         * seed is 0, so i is 71, nextState becomes 71, and the even check does not throw.
         */
        init {
            nextState = 1
            initKeys()
            SystemClock.elapsedRealtimeNanos()
            SystemClock.elapsedRealtime()
            TextUtils.getTrimmedLength("")
            val i = seed + 71
            nextState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun readCodename(): DeviceParameterResult.Success.StringValue {
            stateA = (lastState + 51) % 128
            val codename = DeviceParameterResult.Success.StringValue(Build.VERSION.CODENAME)
            val i = stateA + 25
            lastState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return codename
        }

        // Constant table; not read within this class.
        @JvmStatic
        fun initKeys() {
            keys = charArrayOf('\u8ef0', '\u39f6', '\ue069', '\ua8e4')
            key = -7392136243719226938L
        }

    }

}
