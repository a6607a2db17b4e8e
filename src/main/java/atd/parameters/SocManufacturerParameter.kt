/*
 * Reports the system-on-chip manufacturer as a device parameter: API levels below 31 get an
 * unsupported-or-deprecated failure, and later levels get a string value from
 * BuildInfo.getSocManufacturer. The companion's flags and codes are set once during static
 * initialization, and each call changes only indexA, plus stepA on the failure path.
 */
package atd.parameters

import compat.BuildInfo

import android.os.Build
import android.view.KeyEvent

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SocManufacturerParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    public override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Starting from stepA at 1, indexA becomes 82. stepA changes only on the failure path, to
        // (82+83) mod 128 = 37, so the next failing call computes indexA as 118.
        atd.parameters.SocManufacturerParameter.indexA = (atd.parameters.SocManufacturerParameter.stepA + 81) % 128
        // API level 31 is the first level where the platform exposes Build.SOC_MANUFACTURER, so
        // older devices get UNSUPPORTED_OR_DEPRECATED instead of a value.
        if (Build.VERSION.SDK_INT < 31) {
            val failure: DeviceParameterResult.Failure = DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED
            )
            atd.parameters.SocManufacturerParameter.stepA =
                (atd.parameters.SocManufacturerParameter.indexA + 83) % 128
            return failure
        }
        return DeviceParameterResult.Success.StringValue(
            BuildInfo.getSocManufacturer()
        )
    }

    class Placeholder private constructor() {

        constructor(marker: Byte) : this()
    }

    companion object {
        private var indexA = 0
        private var charBuffer: CharArray? = null
        private var stepA = 1
        private var flagA = false
        private var stepB = 1
        private var flagB = false
        private var codeA = 0
        private var indexB = 0

        init {
            initStatics()
            KeyEvent.normalizeMetaState(0)
            Placeholder(0.toByte())
            indexB = (atd.parameters.SocManufacturerParameter.stepB + 51) % 128
        }

        @JvmStatic
        fun initStatics() {
            charBuffer = CharArray(0)
            codeA = -209761775
            flagA = true
            flagB = true
        }
    }
}
