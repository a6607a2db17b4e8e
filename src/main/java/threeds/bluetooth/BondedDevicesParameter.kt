/*
 * Collects the hardware addresses of the Bluetooth devices bonded to this adapter as a list of
 * strings. collect checks permission first, then takes the adapter from the superclass, reads its
 * bonded set through the companion helper and keeps each non-null address that passes
 * isValidAddress. A missing adapter or a null bonded set gives an empty success list rather than a
 * failure. Companion counters intB and intC are advanced modulo 128 along the way and shared by
 * all instances.
 */
package threeds.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.view.KeyEvent
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class BondedDevicesParameter private constructor(
    application: Application,
    deviceParameter: com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber,
) : BluetoothParameter(application, deviceParameter) {

    /**
     * The second superclass argument is built from the same application through getDeviceData.
     */
    constructor(application: Application) : this(
        application,
        com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData(application),
    )

    companion object {
        private var keyFirst: Char = '\u0000'
        private var entrySeed = 0
        private var keyFourth: Char = '\u0000'
        private var keyThird: Char = '\u0000'
        private var intB = 0
        private var intC = 0
        private var keySecond: Char = '\u0000'
        private var entryCounter = 0

        init {
            entryCounter = 1
            intB = 1
            initKeys()
            KeyEvent.getModifierMetaStateMask()
            Placeholder(0.toByte())
            // entrySeed is 0 here, so next is 73, entryCounter becomes 73 and the odd sum skips
            // the throw.
            val next = entrySeed + 73
            entryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            keyFirst = '\u0ddb'
            keySecond = '\u90e6'
            keyThird = '\ue80f'
            keyFourth = '\ub12f'
        }

        // The MissingPermission lint is suppressed; collect runs hasPermission before any call
        // here.
        @SuppressLint("MissingPermission")
        private fun bondedDevices(bluetoothAdapter: BluetoothAdapter): Set<BluetoothDevice?>? {
            intB = (intC + 39) % 128

            val bondedDevices: Set<BluetoothDevice?>? = bluetoothAdapter.bondedDevices

            // From intC 0, intB becomes 39, next is 134 and intC becomes 6; the even sum returns
            // the set, while an odd one throws.
            val next = intB + 95
            intC = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return bondedDevices
        }
    }

    override fun collect(): DeviceParameterResult {
        // Without permission the adapter is never touched and a MISSING_PERMISSION failure is
        // returned.
        if (!hasPermission()) {
            return DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.MISSING_PERMISSION,
            )
        }
        val pairedDevices = ArrayList<String>()

        val bluetoothAdapter = getBluetoothAdapter()
        if (bluetoothAdapter != null) {
            // From intC 0, next is 75, so intB becomes 75 and the odd sum goes on to read the
            // bonded set.
            val next = intC + 75
            intB = next % 128
            if (next % 2 == 0) {
                bondedDevices(bluetoothAdapter)
                throw NullPointerException()
            }
            val devices = bondedDevices(bluetoothAdapter)
            if (devices != null) {
                val iterator = devices.iterator()
                while (iterator.hasNext()) {
                    intC = (intB + 19) % 128
                    val bluetoothDevice = iterator.next()
                    if (bluetoothDevice != null) {
                        val step = intC + 21
                        intB = step % 128
                        if (step % 2 == 0) {
                            bluetoothDevice.address
                            throw NullPointerException()
                        }
                        val deviceHardwareAddress: String? = bluetoothDevice.address
                        // Null addresses and those rejected by isValidAddress are skipped;
                        // accepted ones are appended in iteration order.
                        if (deviceHardwareAddress != null && deviceHardwareAddress.isValidAddress()) {
                            pairedDevices.add(deviceHardwareAddress)
                        }
                    }
                }
            } else {
                intB = (intC + 115) % 128
            }
        } else {
            intB = (intC + 115) % 128
        }

        return DeviceParameterResult.Success.StringsListValue(pairedDevices)
    }

    class Placeholder private constructor() {

        constructor(b: Byte) : this()
    }
}
