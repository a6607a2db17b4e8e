/*
 * Reports Build.TIME, the build timestamp in milliseconds, as a Success long device-parameter
 * result. The override gets the value from currentTime, which writes stateSeedA, and then reads
 * stateSeedA again, so the parity check after the call depends on what currentTime stored. Odd
 * parities throw NullPointerException. Loading the companion sets an empty table and constructs
 * the nested Holder.
 */
package atd.l

import android.os.Build
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class completed : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * On the first call stateIndexA becomes 114 and currentTime leaves stateSeedA at 35, so state
     * is 86, which is even, and the value is returned.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        stateIndexA = (stateSeedA + 113) % 128
        val value = currentTime()
        val state = stateSeedA + 51
        stateIndexA = state % 128
        if (state % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Counters that only steer which branch runs.
        private var stateSeedA = 1
        private var stateIndexA = 0
        private var table: IntArray? = null
        private var stateSeedB = 1
        private var stateIndexB = 0

        /**
         * With stateSeedB at 1, stateIndexB becomes 98; the indexOf result is discarded.
         */
        init {
            initTable()
            TextUtils.indexOf("", '0', 0, 0)
            Holder(0.toByte())
            stateIndexB = (stateSeedB + 97) % 128
        }

        /**
         * With stateSeedA at 1, state is 112, which is even, so Build.TIME is wrapped and
         * stateSeedA becomes (112 + 51) % 128 = 35.
         */
        private fun currentTime(): DeviceParameterResult.Success.LongValue {
            val state = stateSeedA + 111
            stateIndexA = state % 128
            if (state % 2 != 0) {
                DeviceParameterResult.Success.LongValue(Build.TIME)
                throw NullPointerException()
            }
            val value = DeviceParameterResult.Success.LongValue(Build.TIME)
            stateSeedA = (stateIndexA + 51) % 128
            return value
        }

        @JvmStatic
        fun initTable() {
            table = intArrayOf()
        }
    }

    class Holder private constructor() {

        constructor(tag: Byte) : this()
    }
}
