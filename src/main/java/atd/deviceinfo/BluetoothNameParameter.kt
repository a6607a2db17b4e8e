/*
 * Reads the local Bluetooth adapter's name as a device parameter, with permission checking
 * delegated to the PermissionChecker handed to the BluetoothParameter superclass. readParameter
 * returns a MISSING_PERMISSION failure when permission is not granted, a StringValue success when
 * an adapter exists and reports a non-null name, and a NULL_OR_BLANK failure in every other case.
 * readAdapterName is the only place the adapter is queried. The companion holds counters shared by
 * all instances, which readParameter and readAdapterName update on each call.
 */
package atd.deviceinfo

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewConfiguration
import atd.bluetooth.BluetoothParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.ContextPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker

/**
 * Reads the name of the local Bluetooth adapter.
 */
class BluetoothNameParameter private constructor(
    application: Application,
    deviceParameter: PermissionChecker,
) : BluetoothParameter(application, deviceParameter) {

    /**
     * Checks permissions through the application context.
     */
    constructor(application: Application) : this(
        application,
        ContextPermissionChecker(application),
    )

    /**
     * Permission is checked before the adapter is obtained, so without permission neither
     * getBluetoothAdapter nor readAdapterName runs.
     */
    override fun readParameter(): DeviceParameterResult {
        if (!isPermissionGranted()) {
            val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            val step = flowParity + 113
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return failure
        }
        // A null adapter skips the name read and falls through to the same NULL_OR_BLANK failure
        // as an adapter whose name is null.
        val blueToothAdapter = getBluetoothAdapter()
        if (blueToothAdapter != null) {
            val step = flowParity + 41
            flowCounter = step % 128
            if (step % 2 != 0) {
                readAdapterName(blueToothAdapter)
                throw NullPointerException()
            }
            val adapterName: String? = readAdapterName(blueToothAdapter)
            // Only null is rejected: an empty or blank name is still returned as a StringValue
            // success.
            if (adapterName != null) {
                return DeviceParameterResult.Success.StringValue(adapterName)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val step = flowParity + 23
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return failure
    }

    /**
     * These fields are static and shared by every instance, with no synchronization around their
     * updates.
     */
    companion object {
        // Control-flow counters
        private var initCounter = 1
        private var tableKey = '\u0000'
        private var flowCounter = 0
        private var flowParity = 1
        private var charTable: CharArray? = null
        private var initParity = 0

        init {
            initTable()
            View.getDefaultSize(0, 0)
            ViewConfiguration.getMaximumFlingVelocity()
            val step = initCounter + 51
            initParity = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initTable() {
            charTable = charArrayOf()
            tableKey = '\ud392'
        }

        /**
         * The missing-permission lint warning is suppressed because readParameter calls this only
         * after isPermissionGranted returned true.
         */
        @SuppressLint("MissingPermission")
        private fun readAdapterName(adapter: BluetoothAdapter): String? {
            val step = flowCounter + 29
            flowParity = step % 128
            if (step % 2 == 0) {
                adapter.name
                throw NullPointerException()
            }
            val name: String? = adapter.name
            val next = flowCounter + 73
            flowParity = next % 128
            if (next % 2 == 0) {
                2 / 0
            }
            return name
        }
    }
}
