/*
 * Reports the SIM's country code from TelephonyManager.simCountryIso. A code is accepted only when
 * it is exactly two characters long; a null manager, a null code or any other length returns a
 * NULL_OR_BLANK failure. The companion keeps counters that collect advances, plus a static init
 * that fills a char table and flags and constructs a Holder.
 */
package atd.telephony

import android.app.Application
import android.telephony.TelephonyManager
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimCountryIsoParameter(application: Application) : TelephonyParameter(application) {

    /**
     * For example, "us" yields StringValue("us"), while "usa" or a missing manager yields
     * Failure(NULL_OR_BLANK).
     */
    override fun collect(): DeviceParameterResult {
        val manager: TelephonyManager? = telephonyManager()
        if (manager != null) {
            var simCountryIso: String? = manager.simCountryIso
            if (simCountryIso != null) {
                // Only two-letter country codes are reported.
                if (simCountryIso.length == 2) {
                    parityNext = (parity + 85) % 128
                    parity = (parityNext + 27) % 128
                } else {
                    // Clearing the value sends a code of the wrong length to the shared failure
                    // result below.
                    simCountryIso = null
                }
                if (simCountryIso != null) {
                    parityNext = (parity + 1) % 128
                    val value = DeviceParameterResult.Success.StringValue(simCountryIso)
                    parity = (parityNext + 27) % 128
                    return value
                }
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val step = parityNext + 117
        parity = step % 128
        if (step % 2 != 0) {
            val trap = 48 / 0
        }
        return failure
    }

    companion object {
        private var charTable: CharArray? = null
        private var initParity = 1
        private var parity = 0
        private var parityNext = 1
        private var tableFlag = false
        private var tableSeed = 0
        private var tableReady = false
        private var initParityNext = 0

        /**
         * Runs once, on first use of the class; it sets the table and flags, discards a timeout
         * value and constructs a Holder.
         */
        init {
            initKeys()
            ViewConfiguration.getZoomControlsTimeout()
            Holder(0.toByte())
            initParityNext = (initParity + 29) % 128
        }

        /**
         * Sets charTable, tableSeed and both flags; the companion init calls it, and it is also
         * public.
         */
        @JvmStatic
        fun initKeys() {
            charTable = charArrayOf()
            tableSeed = -209761612
            tableReady = true
            tableFlag = true
        }
    }

    /**
     * Holder carries no state; its marker-byte constructor only delegates to the private one.
     */
    class Holder private constructor() {

        constructor(marker: Byte) : this()
    }
}
