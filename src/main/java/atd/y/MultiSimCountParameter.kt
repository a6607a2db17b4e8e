/*
 * Reports the device's multi-SIM support level as an integer device parameter on API 29 and above.
 * The call needs one of two permissions checked by the base class; without either, it returns
 * MISSING_PERMISSION, and below API 29 it returns UNSUPPORTED_OR_DEPRECATED. readMultiSimSupport
 * returns the TelephonyManager.isMultiSimSupported code, and only codes 0 to 2 are reported. A
 * negative code, a code of 3 or more, or a missing manager gives NULL_OR_BLANK.
 */
package atd.y

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class MultiSimCountParameter : TelephonyParameter {

    /**
     * The public constructor builds the provider with getDeviceData(application) and passes it,
     * together with the application, to the base through the private constructor.
     */
    constructor(application: Application) : this(application, com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData(application))

    private constructor(application: Application, provider: com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber) : super(application, provider)

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        if (Build.VERSION.SDK_INT < 29) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!isPermissionGranted() && !isAlternativePermissionGranted()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        val obj: TelephonyManager? = getTelephonyManager()
        if (obj != null) {
            val isMultiSimSupported = readMultiSimSupport(obj)
            var supported: Int? = isMultiSimSupported
            // The platform codes are 0 for allowed, 1 for not supported by hardware and 2 for not
            // supported by carrier.
            if (isMultiSimSupported >= 0) {
                val appIdValue = appIdCounter
                val i = appIdValue + 83
                referenceCounter = i % 128
                // appIdCounter is odd here, so i is even and the cut-off is 3: with appIdCounter
                // 91, i is 174 and a code of 3 is dropped. The cut-off of 4 would need an even
                // appIdCounter.
                if (if (i % 2 != 0) isMultiSimSupported >= 4 else isMultiSimSupported >= 3) {
                    referenceCounter = (appIdValue + 39) % 128
                    supported = null
                }
            } else {
                referenceCounter = (appIdCounter + 11) % 128
                supported = null
            }
            if (supported != null) {
                return DeviceParameterResult.Success.IntValue(supported)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        // The counters only feed the parity checks in this class.
        private var longConstant = 0L
        private var buildCounter = 1
        private var charBuffer: CharArray? = null
        private var appIdCounter = 1
        private var referenceCounter = 0
        private var transactionCounter = 0

        init {
            initConstants()
            android.os.Process.getThreadPriority(0)
            android.os.Process.getThreadPriority(0)
            ViewConfiguration.getPressedStateDuration()
            ConstructorMarker(0.toByte())
            // buildCounter 1 gives i 112, which is even, so class initialization completes.
            val i = buildCounter + 111
            transactionCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstants() {
            charBuffer = charArrayOf()
            longConstant = 4735574813480033274L
        }

        @SuppressLint(value = ["MissingPermission"])
        private fun readMultiSimSupport(telephonyManager: TelephonyManager): Int {
            // referenceCounter stays even, so i is odd and the throw is skipped: referenceCounter
            // 0 gives appIdCounter 91.
            val i = referenceCounter + 91
            appIdCounter = i % 128
            if (i % 2 == 0) {
                telephonyManager.isMultiSimSupported()
                throw NullPointerException()
            }
            return telephonyManager.isMultiSimSupported()
        }
    }
}
