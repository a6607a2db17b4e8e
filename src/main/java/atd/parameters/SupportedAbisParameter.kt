/*
 * Reports the device's 64-bit ABIs as a list of strings, or a NULL_OR_BLANK failure when the
 * platform array is null. The companion counters, kept modulo 128, change only on the success
 * path, and no result depends on them.
 */
package atd.parameters

import app.collections.ArrayUtils

import android.os.Build
import android.view.View

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SupportedAbisParameter : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    public override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val supportedAbis = Build.SUPPORTED_64_BIT_ABIS
        // Only null counts as a failure. A device with no 64-bit ABIs gives an empty array and so
        // a success carrying an empty list.
        return if (supportedAbis != null) {
            // From the initial indexB of 1, indexA becomes 94 and indexB then becomes (94+97) mod
            // 128 = 63.
            atd.parameters.SupportedAbisParameter.indexA = (atd.parameters.SupportedAbisParameter.indexB + 93) % 128
            val abiList = ArrayUtils.asList(supportedAbis)
            atd.parameters.SupportedAbisParameter.indexB =
                (atd.parameters.SupportedAbisParameter.indexA + 97) % 128
            val stringValue: DeviceParameterResult = DeviceParameterResult.Success.StringsListValue(
                abiList
            )
            stringValue
        } else {
            DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
            )
        }
    }

    class Placeholder private constructor() {

        constructor(marker: Byte) : this()
    }

    companion object {
        private var indexA = 0
        private var stepA = 0
        private var buffer: IntArray? = null
        private var indexB = 0
        private var stepB = 0

        init {
            // stepB and indexB start at 1 before initStatics runs; afterwards stepB is (0+89) mod
            // 128 = 89, because stepA is still 0.
            atd.parameters.SupportedAbisParameter.stepB = 1
            atd.parameters.SupportedAbisParameter.indexB = 1
            initStatics()
            View.MeasureSpec.getSize(0)
            Placeholder(0.toByte())
            atd.parameters.SupportedAbisParameter.stepB =
                (atd.parameters.SupportedAbisParameter.stepA + 89) % 128
        }

        @JvmStatic
        fun initStatics() {
            buffer = IntArray(0)
        }
    }
}
