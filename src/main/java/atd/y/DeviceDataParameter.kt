/*
 * Supplies the voicemail number from the telephony service as one device-data value. The getter
 * checks permissions first, then asks getTelephonyManager for a manager and reads the number
 * through the companion helper. It wraps the number in a StringValue success, or returns a Failure
 * with MISSING_PERMISSION or NULL_OR_BLANK. The companion's tick and phase counters pass parity
 * between loadResult and getVoiceMailNumber, so the two must keep updating each other in this
 * order.
 */
package atd.y

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

/**
 * The primary constructor takes the data source directly. The public constructor builds that
 * source with getDeviceData from the same Application, and both are passed to the
 * TelephonyDeviceParameter parent.
 */
class DeviceDataParameter private constructor(
    application: Application,
    deviceDataSource: getSDKReferenceNumber,
) : TelephonyDeviceParameter(
    application,
    deviceDataSource
) {
    constructor(application: Application) : this(application, getDeviceData(application))

    override val loadResult: DeviceParameterResult
        get() {
            if (!hasPermission()) {
                // The counters keep this parity check from ever failing
                val step = tick + 103
                phase = step % 128
                if (step % 2 != 0) {
                    hasFallbackPermission()
                    throw NullPointerException()
                }
                // The result is MISSING_PERMISSION only when hasPermission and
                // hasFallbackPermission both return false. If either one passes, reading
                // continues.
                if (!hasFallbackPermission()) {
                    return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
                }
            }
            // Two cases reach the NULL_OR_BLANK failure below: getTelephonyManager returns null,
            // or the voicemail number is null.
            val tm: TelephonyManager? = getTelephonyManager()
            if (tm != null) {
                val deviceData = getVoiceMailNumber(tm)
                if (deviceData != null) {
                    return DeviceParameterResult.Success.StringValue(deviceData)
                }
            }
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            // At this point tick is odd, because getVoiceMailNumber leaves it odd and skipping
            // that call leaves it unchanged. For example, tick 41 gives step 112, which is even,
            // so the failure is returned.
            val step = tick + 71
            phase = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return failure
        }

    companion object {
        private var initialized: Boolean = false
        private var encodedChars: CharArray? = null
        private var messageVersion: Int = 1
        /**
         * phase stays even and tick stays odd. Starting from 0 and 1, loadResult computes
         * 1+103=104, so phase is 104. getVoiceMailNumber computes 104+65=169, so tick is 41. The
         * final step is 41+71=112, so phase is 112. Taking the remainder mod 128 does not change
         * the parity of a non-negative value.
         */
        private var phase: Int = 0
        private var tick: Int = 1
        private var ready: Boolean = false
        private var transactionKey: Int = 0
        private var counter: Int = 0

        init {
            clinit()
            ViewConfiguration.getTapTimeout()
            // messageVersion is 1 here, so counter becomes (1+121)%128 = 122.
            counter = (messageVersion + 121) % 128
        }

        @JvmStatic
        fun clinit() {
            encodedChars = charArrayOf('\u4b5c', '\u4b4b', '\u4b4d')
            transactionKey = -209761637
            initialized = true
            ready = true
        }

        @SuppressLint("MissingPermission")
        private fun getVoiceMailNumber(telephonyManager: TelephonyManager): String? {
            // phase is even when this runs, so step is odd and the number is returned. For
            // example, phase 104 gives step 169, which leaves tick at 41, an odd value that
            // loadResult relies on afterwards.
            val step = phase + 65
            tick = step % 128
            if (step % 2 == 0) {
                telephonyManager.getVoiceMailNumber()
                throw NullPointerException()
            }
            return telephonyManager.getVoiceMailNumber()
        }
    }
}
