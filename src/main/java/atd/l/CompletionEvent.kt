/*
 * Reports Build.USER as a Success string device-parameter result. The override checks the parity
 * of a companion counter and delegates to getUser, which reads the user and updates the same
 * counters. An odd parity in either place makes the call throw NullPointerException instead.
 * Loading the companion also constructs the nested Marker.
 */
package atd.l

import android.os.Build
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class CompletionEvent : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * On the first call, stateSeedA 1 gives state 46 and stateIndexA 46, which is even, so
     * getUser's value is returned.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val state = stateSeedA + 45
        stateIndexA = state % 128
        if (state % 2 != 0) {
            getUser()
            throw NullPointerException()
        }
        return getUser()
    }

    companion object {
        // Counters that only steer which branch runs.
        private var stateSeedA = 1
        private var stateSeedB = 1
        private var table: IntArray? = null
        private var stateIndexA = 0
        private var stateIndexB = 0

        /**
         * initTable runs first, the scroll friction value is discarded, and Marker is built. With
         * stateSeedB at 1, state is 34 and stateIndexB is 34, so loading does not throw.
         */
        init {
            initTable()
            ViewConfiguration.getScrollFriction()
            Marker(0.toByte())
            val state = stateSeedB + 33
            stateIndexB = state % 128
            if (state % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTable() {
            table = intArrayOf()
        }

        /**
         * Continuing the first call with stateIndexA at 46: stateSeedA becomes 79, then state 105
         * sets it to 105. The odd parity returns the value, and the next call's state becomes 150.
         */
        private fun getUser(): DeviceParameterResult.Success.StringValue {
            stateSeedA = (stateIndexA + 33) % 128
            val user: String = Build.USER
            val value = DeviceParameterResult.Success.StringValue(user)
            val state = stateIndexA + 59
            stateSeedA = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    }

    class Marker private constructor() {

        constructor(tag: Byte) : this()
    }
}
