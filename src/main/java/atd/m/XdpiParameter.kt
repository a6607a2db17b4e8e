/*
 * Reports the display's physical pixel density along the X axis, in pixels per inch, as a float
 * from the inherited displayMetrics. The override and its private reader both derive lastState
 * from stateXdpi. Each throws a NullPointerException when its sum is odd.
 */
package atd.m

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class XdpiParameter(
    application: Application
) : DisplayMetricsParameter(application) {

    /**
     * stateXdpi is 1 and is never reassigned, so i here is always 46 and no exception is thrown.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        lastState = (stateXdpi + 105) % 128
        val value: DeviceParameterResult = readXdpi()
        val i = stateXdpi + 45
        lastState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun readXdpi(): DeviceParameterResult.Success.FloatValue {
        // With stateXdpi at 1, i is 26, so the throwing branch is never taken and lastState ends
        // at 44.
        val i = stateXdpi + 25
        lastState = i % 128
        if (i % 2 != 0) {
            DeviceParameterResult.Success.FloatValue(displayMetrics.xdpi)
            throw NullPointerException()
        }
        val xdpi = DeviceParameterResult.Success.FloatValue(displayMetrics.xdpi)
        lastState = (stateXdpi + 43) % 128
        return xdpi
    }

    companion object {

        private var keyChars: CharArray = charArrayOf()
        private var seed = 1
        private var nextState = 0
        private var lastState = 0
        private var stateXdpi = 1

        /**
         * seed is 1, so i is 84, nextState becomes 84, and no exception is thrown.
         */
        init {
            initKeyChars()
            val i = seed + 83
            nextState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Constant table; not read within this class.
        @JvmStatic
        fun initKeyChars() {
            keyChars = charArrayOf('\ub6ee', '\ub688', '\ub6f7', '\ub6f6')
        }
    }
}
