/*
 * Reports the system web view's default user agent as a string device parameter.
 * AuthenticationRequestParameters delegates to defaultUserAgent, which reads WebSettings with the
 * held application and wraps the text in a StringValue, so the result is always a success value.
 * Companion counters are updated around each call and shared by every instance.
 */
package atd.useragent

import android.app.Application
import android.graphics.Color
import android.webkit.WebSettings

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

/**
 * Reports the default user agent of the system web view.
 */
class DefaultUserAgentParameter(
    private val application: Application
) : getSDKAppID() {

    /**
     * The returned result is always the StringValue from defaultUserAgent.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        opaqueState = (opaqueCounter + 39) % 128
        val value: DeviceParameterResult = defaultUserAgent()
        val next = opaqueCounter + 85
        opaqueState = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 73 / 0
        }
        return value
    }

    private fun defaultUserAgent(): DeviceParameterResult.Success.StringValue {
        opaqueState = (opaqueCounter + 49) % 128
        // WebSettings.getDefaultUserAgent needs a Context, supplied here by the held application.
        val userAgent: String = WebSettings.getDefaultUserAgent(application)
        val value = DeviceParameterResult.Success.StringValue(userAgent)
        opaqueCounter = (opaqueState + 99) % 128
        return value
    }

    /** Marker type created once during static initialisation. */
    class StaticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    /**
     * Static counters and key are shared by all instances.
     */
    companion object {
        // Opaque counters that only steer control flow.
        private var opaqueSeed = 0
        private var opaqueCounter = 0
        private var opaqueState = 0
        private var opaqueKey = 0L
        private var opaqueStaticState = 0

        /**
         * Sets the counters and key once when the class loads; the Color result is discarded.
         */
        init {
            opaqueStaticState = 1
            opaqueCounter = 1
            initOpaqueKey()
            Color.rgb(0, 0, 0)
            StaticMarker(0.toByte())
            val next = opaqueSeed + 33
            opaqueStaticState = next % 128
            if (next % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 44 / 0
            }
        }

        @JvmStatic
        fun initOpaqueKey() {
            opaqueKey = -3479580904591580055L
        }
    }
}
