/*
 * Reports the SIM carrier ID as an integer device parameter. Below Android P it returns an
 * unsupported failure; otherwise it asks the parent class for a TelephonyManager, returns a
 * NULL_OR_BLANK failure when there is none, and else wraps simCarrierId in a success. Companion
 * counters are shared by every instance and updated on each call.
 */
package atd.y

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * @suppress
 */
internal class SimCarrierIdProvider(application: Application) : TelephonyDeviceParameter(application) {

    override fun collectResult(): DeviceParameterResult {
        // TelephonyManager.simCarrierId exists only from API 28 (P), so older devices get a
        // failure and never touch it.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        } else {
            // The return inside run leaves collectResult itself, because run is inline.
            val telephonyManager: TelephonyManager = getTelephonyManager() ?: run {
                val failure = DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                )
                // Counter bookkeeping; it does not affect the returned result.
                val next = counterA + 33
                // With counterA at 0, next is 33 and counterC becomes 33.
                counterC = next % 128
                if (next % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val unused = 50 / 0
                }
                return failure
            }
            // With counterC at 1, counterA becomes 124.
            counterA = (counterC + 123) % 128
            DeviceParameterResult.Success.IntValue(telephonyManager.simCarrierId)
        }
    }

    /**
     * Callers can build it only through the Byte constructor, whose argument is ignored.
     */
    class InitToken private constructor() {
        constructor(@Suppress("UNUSED_PARAMETER") value: Byte) : this()
    }

    companion object {

        private var referenceNumber: Int = 654464300

        private var transactionId: Int = 1257414680

        private var resultIndex: Int = 0

        private var appIdValue: Int = -1102190603

        private var deviceData: ByteArray = byteArrayOf()

        private var counterA: Int = 0

        private var counterB: Int = 1

        private var counterC: Int = 1

        init {
            initConstants()
            // Framework calls without any used result.
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            TypedValue.complexToFloat(0)
            Drawable.resolveOpacity(0, 0)
            View.combineMeasuredStates(0, 0)
            TextUtils.lastIndexOf("", '0')
            InitToken(0)
            // With counterB at 1, next is 22, so resultIndex becomes 22 and nothing is thrown.
            val next = counterB + 21
            resultIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstants() {
            referenceNumber = 654464300
            transactionId = 1257414680
            appIdValue = -1102190603
            deviceData = ByteArray(0x0)
        }
    }
}
