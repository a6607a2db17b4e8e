/*
 * Reports the build's incremental version string, Build.VERSION.INCREMENTAL, as a string value.
 * The override calls a private reader in the companion. Both update seed and lastState, and parity
 * tests on these decide whether an integer division by zero runs and throws ArithmeticException.
 */
package atd.n

import android.graphics.Color
import android.os.Build
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class IncrementalParameter : getSDKAppID() {

    /**
     * lastState starts at 0 and stays even. seed = lastState+11 is odd, and the reader's i =
     * seed+81 is even, so it takes the plain branch and sets lastState to seed+13, which is even.
     * The i here is then odd, so the division is skipped. First call: seed 11, lastState 24, then
     * seed 11 again.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        seed = (lastState + 11) % 128
        val value: DeviceParameterResult = readIncremental()
        val i = lastState + 115
        seed = i % 128
        if (i % 2 == 0) {
            26 / 0
        }
        return value
    }

    companion object {

        private var doubleClubs: Char = 0.toChar()
        private var stateA: Int = 1
        private var lastState = 0
        private var doubleDiamond: Char = 0.toChar()
        private var seed: Int = 1
        private var doubleSpades: Char = 0.toChar()
        private var doubleCrown: Char = 0.toChar()
        private var nextState: Int = 0

        /**
         * stateA is 1, so nextState becomes 98.
         */
        init {
            initKeys()
            Color.argb(0, 0, 0, 0)
            nextState = (stateA + 97) % 128
        }

        /**
         * Both branches build the same StringValue. Only the branch for odd i also divides by
         * zero, and the caller's even lastState keeps that branch from running.
         */
        private fun readIncremental(): DeviceParameterResult.Success.StringValue {
            val i = seed + 81
            lastState = i % 128
            val incremental: DeviceParameterResult.Success.StringValue
            if (i % 2 != 0) {
                incremental = DeviceParameterResult.Success.StringValue(Build.VERSION.INCREMENTAL)
                99 / 0
            } else {
                incremental = DeviceParameterResult.Success.StringValue(Build.VERSION.INCREMENTAL)
            }
            lastState = (seed + 13) % 128
            return incremental
        }

        // Constant table; not read within this class.
        @JvmStatic
        fun initKeys() {
            doubleSpades = '\u1149'
            doubleDiamond = '\ub9f9'
            doubleClubs = '\ue457'
            doubleCrown = '\u07ba'
        }
    }

}
