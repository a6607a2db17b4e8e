/*
 * Reports whether the device is running in safe mode, read through the package manager, as a
 * boolean device parameter result. The public method and its private helper both update checkState
 * and checkBase. These counters live in the companion object and are shared by every instance, and
 * the order of their updates decides which branch runs.
 */
package atd.safemode

import android.app.Application
import android.os.Process
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class SafeModeParameter(private val application: Application) : getSDKAppID() {

    /**
     * Expects checkBase to have just been set by AuthenticationRequestParameters, since it reads
     * that value twice.
     */
    private fun readSafeMode(): DeviceParameterResult.Success.BooleanValue {
        checkState = (checkBase + 115) % 128
        val value = DeviceParameterResult.Success.BooleanValue(application.packageManager.isSafeMode)
        // State bookkeeping; the odd branch fails on purpose.
        val next = checkBase + 41
        checkState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // From the initial checkState 0, next is 11, so checkBase becomes 11 and the odd value
        // skips to the main path.
        val next = checkState + 11
        checkBase = next % 128
        if (next % 2 == 0) {
            readSafeMode()
            throw NullPointerException()
        }
        // On that first call the helper sets checkState to (11 + 115) % 128 = 126 and then to 52.
        // It returns the value because 52 is even.
        val value: DeviceParameterResult = readSafeMode()
        // Here after is 30, which leaves checkState at 30, so the value is returned and the next
        // call starts from 30.
        val after = checkBase + 19
        checkState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    class Marker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {
        private var keyChar: Char = '\u0000'

        private var initBase = 1

        private var checkState = 0

        private var checkBase = 1

        private var keyChars: CharArray? = null

        private var initState = 0

        init {
            // Sets keyChars and keyChar before initState is derived, and initState ends as (1 +
            // 103) % 128 = 104.
            resetKeys()
            ViewConfiguration.getMinimumFlingVelocity()
            Process.getThreadPriority(0)
            Marker(0.toByte())
            initState = (initBase + 103) % 128
        }

        @JvmStatic
        fun resetKeys() {
            keyChars = charArrayOf()
            keyChar = '\ud392'
        }
    }
}
