/*
 * Reports the display's logical density as a float, read from the displayMetrics that the
 * DisplayMetricsParameter base class provides. The public override hands off to a private reader.
 * Both step companion counters that play no part in the returned value.
 */
package atd.m

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DensityParameter(
    application: Application
) : DisplayMetricsParameter(application) {

    /**
     * Starting from stateA 1 and nextState 0, one call sets stateA to 73, readDensity leaves
     * nextState at 86, and stateA ends at 5. The result is always a FloatValue success.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        stateA = (nextState + 73) % 128
        val value: DeviceParameterResult = readDensity()
        stateA = (nextState + 47) % 128
        return value
    }

    private fun readDensity(): DeviceParameterResult.Success.FloatValue {
        nextState = (stateA + 35) % 128
        val density = DeviceParameterResult.Success.FloatValue(displayMetrics.density)
        nextState = (stateA + 13) % 128
        return density
    }

    companion object {

        private var stateA = 1
        private var nextState = 0
        private var key = 0
        private var seed = 1
        private var lastState = 0

        /**
         * seed is 1, so i is 2, lastState becomes 2, and the parity check does not throw.
         */
        init {
            initKey()
            Color.green(0)
            TypedValue.complexToFraction(0.toInt(), 0.0f, 0.0f)
            View.resolveSize(0, 0)
            val i = seed + 1
            lastState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Constant value; not read within this class.
        @JvmStatic
        fun initKey() {
            key = 1117687000
        }
    }

}
