/*
 * Reports the host application's package name as a string device parameter.
 * AuthenticationRequestParameters wraps the value that packageValue reads from the Application
 * passed to the constructor. Both methods update a counter pair in the companion modulo 128, and
 * its parity picks branches. Because the counters are shared, every instance sees the same state.
 */
package atd.o

import android.app.Application
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class completed
(
    private val application: Application
)
    : getSDKAppID() {

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // From indexValue 1, step is 72, which is even, so the second branch runs. packageValue
        // then leaves indexValue at 41, and 41 + 63 = 104 is even, so the value is returned.
        val step = indexValue + 71
        indexStep = step % 128
        val value: DeviceParameterResult.Success.StringValue
        if (step % 2 != 0) {
            value = DeviceParameterResult.Success.StringValue(packageValue())
            val quotient = 21 / 0
        } else {
            value = DeviceParameterResult.Success.StringValue(packageValue())
        }
        val next = indexValue + 63
        indexStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun packageValue(): String {
        indexStep = (indexValue + 51) % 128
        // Reads the package name from the Application given at construction.
        val packageName: String = application.packageName
        val next = indexStep + 117
        indexValue = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return packageName
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        /**
         * Starts at 1; packageValue rewrites it from indexStep, for example (52 + 117) % 128 = 41.
         */
        private var indexValue: Int = 1
        private var indexStep: Int = 0
        private var charC: Char = '\u0000'
        private var stateValue: Int = 0
        private var charB: Char = '\u0000'
        private var charA: Char = '\u0000'
        private var charD: Char = '\u0000'
        private var stateCount: Int = 0

        init {
            stateCount = 1
            initChars()
            KeyEvent.getDeadChar(0, 0)
            ConstructorMarker(0.toByte())
            stateCount = (stateValue + 115) % 128
        }

        fun initChars () {
            charA = '\u2a74'
            charB = '\u0442'
            charC = '\ubb18'
            charD = '\u8bb3'
        }
    }
}
