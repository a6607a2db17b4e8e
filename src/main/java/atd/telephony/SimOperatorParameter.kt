/*
 * Reports the SIM operator code from TelephonyManager.simOperator. A code is accepted only when it
 * is at most six characters long and isAllDigits passes for every character; anything else, or a
 * missing manager, returns a NULL_OR_BLANK failure. The companion holds counters that both methods
 * advance, plus key values that initKeys sets once from the static init.
 */
package atd.telephony

import android.app.Application
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimOperatorParameter(application: Application) : TelephonyParameter(application) {

    /**
     * For example, "310260" yields StringValue("310260"), while "31026A" fails the digit check and
     * "3102601" is too long; both yield Failure(NULL_OR_BLANK).
     */
    override fun collect(): DeviceParameterResult {
        val manager: TelephonyManager? = telephonyManager()
        if (manager != null) {
            val step = parity + 23
            parityNext = step % 128
            var operator: String? = null
            if (step % 2 == 0) {
                manager.simOperator
                throw NullPointerException()
            }
            val simOperator: String? = manager.simOperator
            if (simOperator != null) {
                // Only numeric operator codes of up to six digits are reported.
                if (simOperator.length <= 6 && isAllDigits(simOperator)) {
                    operator = simOperator
                } else {
                    // operator stays null on this path, so the rejected code falls through to the
                    // failure result.
                    parityNext = (parity + 21) % 128
                }
                if (operator != null) {
                    return DeviceParameterResult.Success.StringValue(operator)
                }
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var parity = 0
        private var parityNext = 1
        private var initParity = 1
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private var keySeed = 0
        private var initParityNext = 0

        /**
         * Runs once, on first use of the class; it sets the key values, discards two platform call
         * results and constructs a Holder.
         */
        init {
            initKeys()
            SystemClock.uptimeMillis()
            View.getDefaultSize(0, 0)
            Holder(0.toByte())
            val step = initParity + 101
            initParityNext = step % 128
            if (step % 2 != 0) {
                val trap = 67 / 0
            }
        }

        /**
         * Sets keyLong, keySeed and keyChar; the companion init calls it, and it is also public.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = 54655589607244937L
            keySeed = -150826801
            keyChar = '\u90cf'
        }

        /**
         * Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9. The method
         * returns false at the first non-digit and true when every character passes.
         */
        private fun isAllDigits(value: String): Boolean {
            parity = (parityNext + 121) % 128
            for (i in 0 until value.length) {
                if (!Character.isDigit(value[i])) {
                    parityNext = (parity + 33) % 128
                    return false
                }
            }
            return true
        }
    }

    /**
     * Holder carries no state; its marker-byte constructor only delegates to the private one.
     */
    class Holder private constructor() {

        constructor(marker: Byte) : this()
    }
}
