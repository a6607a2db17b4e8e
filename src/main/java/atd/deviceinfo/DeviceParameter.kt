/*
 * Supplies a device parameter whose value is the string DeviceDataCollector produces from the
 * application and the SdkSettings singleton, wrapped in a StringValue success. readParameter calls
 * collectDeviceData, which builds a new collector each time, so data is gathered afresh on every
 * read. The companion holds counters shared by all instances and a seed set during class
 * initialization.
 */
package atd.deviceinfo

import android.app.Application
import android.os.SystemClock
import atd.config.SdkSettings
import atd.core.DeviceDataCollector
import com.adyen.threeds2.internal.deviceinfo.parameter.AbstractDeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Returns the SDK data as a raw string.
 */
class DeviceParameter(private val application: Application) : AbstractDeviceParameter() {

    /**
     * A new DeviceDataCollector is built on each call, so nothing is cached between reads and
     * every readParameter repeats the whole collection.
     */
    private fun collectDeviceData(): String {
        val settings = SdkSettings.getInstance()
        val data = DeviceDataCollector(application, settings).collect()
        val step = flowCounter + 37
        flowParity = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    override fun readParameter(): DeviceParameterResult {
        val step = flowParity + 15
        flowCounter = step % 128
        if (step % 2 == 0) {
            DeviceParameterResult.Success.StringValue(collectDeviceData())
            throw NullPointerException()
        }
        val value: DeviceParameterResult = DeviceParameterResult.Success.StringValue(collectDeviceData())
        val next = flowCounter + 93
        flowParity = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        private var seed = 0L

        // Control-flow counters
        private var flowParity = 0
        private var flowCounter = 1
        private var initCounter = 0
        private var initParity = 0

        /**
         * The seed declaration precedes this block, so initSeed's assignment replaces the initial
         * 0 rather than being overwritten by it.
         */
        init {
            initParity = 1
            initSeed()
            SystemClock.uptimeMillis()
            initParity = (initCounter + 41) % 128
        }

        @JvmStatic
        fun initSeed() {
            seed = 5203582820222104917L
        }
    }
}
