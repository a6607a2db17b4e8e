/*
 * Reports the device latitude as a device parameter. AuthenticationRequestParameters asks
 * sdkProvider for a location result and passes latitudeOf to turn a Location into a Double. It
 * then maps the outcome: a value inside -90..90 becomes a DoubleValue, other values and the
 * provider's empty case become NULL_OR_BLANK, and the provider's remaining case becomes
 * MISSING_PERMISSION. The companion's counters are static, so every instance shares them and
 * advances them on each call.
 */
package atd.o

import android.location.Location
import android.text.TextUtils
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Failure.Reason
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class BuildConfig(
        private val sdkProvider: getAdditionalDetails
) : getSDKAppID() {

    /**
     * The when is used as an expression, so it must cover every provider outcome; each branch
     * yields a DeviceParameterResult.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult = when (val temp = sdkProvider.getSDKAppID {
        latitudeOf(it)
    }) {
        is ChallengeResultCompleted.getSDKReferenceNumber -> {
            // With the counters at their initial 0 and 1, step is 55, which is odd, so the value
            // path runs and flowStep becomes 55.
            val step = flowState + 55
            flowStep = step % 128
            if (step % 2 == 0) {
                temp.getDeviceData()
                throw NullPointerException()
            }
            val d = temp.getDeviceData()
            // lat stays null unless the range check passes, and that is what sends an out-of-range
            // value to the failure branch: 45.5 returns DoubleValue(45.5), while 95.0 yields
            // NULL_OR_BLANK.
            var lat: Number? = null
            // Only a valid latitude is reported.
            if (d.toDouble() in -90.0..90.0) {
                val check = flowStep + 61
                flowState = check % 128
                if (check % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                lat = d
            }
            if (lat != null) {
                DeviceParameterResult.Success.DoubleValue(lat.toDouble())
            } else {
                val failure = DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
                val check = flowStep + 85
                flowState = check % 128
                if (check % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                failure
            }
        }
        // The empty outcome maps to NULL_OR_BLANK and the other non-value outcome maps to
        // MISSING_PERMISSION.
        ChallengeResultCompleted.getSDKTransactionID.getSDKAppID -> DeviceParameterResult.Failure(Reason.NULL_OR_BLANK)
        ChallengeResultCompleted.getSDKTransactionID.getSDKTransactionID_2 -> DeviceParameterResult.Failure(Reason.MISSING_PERMISSION)
    }

    companion object {
        private var seed: Long = 0

        // Counters that drive the guarded branches.
        private var initState = 0
        private var initStep = 1
        private var flowState = 0
        private var flowStep = 1

        init {
            initSeed()
            TextUtils.indexOf("", "", 0)
            val step = initState + 33
            initStep = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initSeed() {
            seed = 3163209787891150464L
        }

        /**
         * Runs as the provider's mapping callback and writes flowState, so the counter values seen
         * by AuthenticationRequestParameters depend on whether the provider invoked it first.
         */
        private fun latitudeOf(location: Location): Double {
            flowState = (flowStep + 15) % 128
            val latitude = location.latitude
            flowState = (flowStep + 13) % 128
            return latitude
        }
    }
}
