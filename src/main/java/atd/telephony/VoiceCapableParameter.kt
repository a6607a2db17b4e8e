/*
 * Reports whether the device supports voice calls as a boolean device parameter, with no
 * permission check. collectValue wraps TelephonyManager.isVoiceCapable in a BooleanValue, so a
 * non-null manager always succeeds, whether the answer is true or false. Only a null manager gives
 * NULL_OR_BLANK.
 */
package atd.telephony

import android.app.Application
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class VoiceCapableParameter(application: Application) : TelephonyDeviceParameter(application) {

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    override fun collectValue(): DeviceParameterResult {
        // Example: with stateB at its starting value of 1, stateA becomes 90, and the next step
        // sets stateB to (90 + 53) % 128 = 15.
        stateA = (stateB + 89) % 128
        return getTelephonyManager()?.let { telephonyManager ->
                    stateB = (stateA + 53) % 128
            DeviceParameterResult.Success.BooleanValue(
                telephonyManager.isVoiceCapable()
            )
        } ?: DeviceParameterResult.Failure(
            DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
        )
    }

    companion object {
        private var charArray = CharArray(0)
        private var stateA = 0
        private var stateB = 1
        private var stateC = 1
        private var charA = ' '
        private var stateD = 0

        /**
         * Runs once, when the companion is first loaded. It calls initCharArray before the counter
         * step.
         */
        init {
            initCharArray()
            ViewConfiguration.getScrollBarFadeDuration()
            ViewConfiguration.getGlobalActionKeyTimeout()
            SyntheticMarker(0)
            val i = stateC + 81
            stateD = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the char array to empty and charA to a fixed char.
         */
        @JvmStatic
        fun initCharArray() {
            charArray = CharArray(0)
            charA = '\uD392'
        }
    }
}
