/*
 * Reports the display's scaled density, which includes the user's font scale, as a float from the
 * inherited displayMetrics. The override reads it through a private helper. It then advances
 * companion counters, and the parity of their sum decides whether a NullPointerException is
 * thrown.
 */
package atd.m

import android.app.Application
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class ScaledDensityParameter(
    application: Application
) : DisplayMetricsParameter(application) {

    /**
     * lastState starts at 1 and stays odd. readScaledDensity sets nextState to lastState+29 mod
     * 128, which is even, so i is odd, the throw is skipped, and the new lastState is odd again.
     * On the first call nextState is 30, i is 81 and lastState becomes 81.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        nextState = (lastState + 95) % 128
        val value: DeviceParameterResult = readScaledDensity()
        val i = nextState + 51
        lastState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun readScaledDensity(): DeviceParameterResult.Success.FloatValue {
        nextState = (lastState + 99) % 128
        val t = DeviceParameterResult.Success.FloatValue(displayMetrics.scaledDensity)
        nextState = (lastState + 29) % 128
        return t
    }

    companion object {
        private var seed: Int = 0
        private var nextState: Int = 0
        private var lastState: Int = 0
        private var key: Long = 0L
        private var stateA: Int = 0

        init {
            stateA = 1
            lastState = 1
            initKey()
            ExpandableListView.getPackedPositionChild(0.toLong())
            stateA = (seed + 101) % 128
        }

        // Constant value; not read within this class.
        @JvmStatic
        fun initKey() {
            key = -2100742711521960146L
        }
    }

}
