/*
 * Reports the device's screen density in dpi as a DeviceParameterResult, read from the
 * Application's current resource configuration. AuthenticationRequestParameters is the only entry
 * point. The companion holds counters that this call updates, and constants that its static
 * initializer sets once.
 */
package atd.m

import android.app.Application
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class DensityDpiParameter(
    private val application: Application
) : getSDKAppID() {

    /**
     * A non-negative densityDpi becomes an IntValue success, and a negative one gives a
     * NULL_OR_BLANK failure. counter is never reassigned, so lastState ends at 96 on success or at
     * 110 on failure.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult =
        application.resources.configuration.densityDpi.takeIf { it >= 0 }
            ?.also { lastState = (counter + 95) % 128 }
            ?.let { DeviceParameterResult.Success.IntValue(it) }
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
                .also { lastState = (counter + 109) % 128 }

    companion object {

        private var keyB: Char = 0.toChar()
        private var counter = 1
        private var keyA: Char = 0.toChar()
        private var lastState = 0
        private var keyC: Char = 0.toChar()
        private var seed = 1
        private var keyD: Char = 0.toChar()
        private var stateA = 0

        init {
            initKeys()
            View.getDefaultSize(0, 0)
            stateA = (seed + 7) % 128
        }

        // Constant table; not read within this class.
        @JvmStatic
        fun initKeys() {
            keyB = '\u5137'
            keyA = '\u9de6'
            keyC = '\ud1cc'
            keyD = '\u3a7c'
        }
    }
}
