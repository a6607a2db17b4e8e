/*
 * Reports how many locales the application's current configuration lists, as an integer device
 * parameter result. Each call also advances counters kept in the companion object, so every
 * instance shares that state.
 */
package atd.locale

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class LocalesParameter(private val application: Application) : getSDKAppID() {
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Configuration.getLocales is available only from API level 24.
        val value = DeviceParameterResult.Success.IntValue(application.resources.configuration.locales.size())
        // State bookkeeping; the even branch fails on purpose.
        val next = stateBase + 27
        // With stateBase at its initial 0, next is 27, so lastState becomes 27 and the odd value
        // skips the branch below.
        lastState = next % 128
        if (next % 2 == 0) {
            19 / 0
        }
        return value
    }

    class Marker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        private var lastState = 1

        private var tick = 1

        private var stateBase = 0

        private var staticKey = 0

        private var initState = 0

        /**
         * Runs once when the companion is first loaded, so staticKey is set before anything else
         * there. The results of the platform calls are discarded, and initState ends as (1 + 61) %
         * 128 = 62.
         */
        init {
            resetKey()
            KeyEvent.getModifierMetaStateMask()
            ViewConfiguration.getDoubleTapTimeout()
            View.MeasureSpec.getMode(0)
            Marker(0.toByte())
            initState = (tick + 61) % 128
        }

        @JvmStatic
        fun resetKey() {
            staticKey = 1117686804
        }
    }
}
