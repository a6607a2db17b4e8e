/*
 * Reports the device's external storage state as a string device parameter. getResult wraps the
 * text that buildStorageState reads from Environment.getExternalStorageState() in a StringValue
 * success. Both methods update the companion's counters, which every instance shares, and the
 * static initializer sets their starting values before any call runs.
 */
package atd.s

import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * [DeviceParameter] implementation for external storage state
 */
class ExternalStorageStateParameter : DeviceParameter() {

    override fun getResult(): DeviceParameterResult {
        // Worked trace from the initial counters: resultCounter is 0, so step is 65, which is odd,
        // and the call returns through the final line. buildStorageState then leaves resultCounter
        // at 26.
        val step = resultCounter + 65
        valueCounter = step % 128
        if (step % 2 == 0) {
            val value = DeviceParameterResult.Success.StringValue(buildStorageState())
            val trap = 1 / 0
            return value
        }
        return DeviceParameterResult.Success.StringValue(buildStorageState())
    }

    private fun buildStorageState(): String {
        resultCounter = (valueCounter + 101) % 128
        val state: String = Environment.getExternalStorageState()
        val step = valueCounter + 89
        resultCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return state
    }

    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        // Branch counters; they only steer the guard checks
        private var staticSeed = 0
        private var resultCounter = 0
        private var valueCounter = 0
        private var seedValue = 0
        private var staticState = 0

        init {
            staticState = 1
            valueCounter = 1
            initSeed()
            View.getDefaultSize(0, 0)
            Color.argb(0, 0, 0, 0)
            ExpandableListView.getPackedPositionForGroup(0)
            Marker(0)
            val step = staticSeed + 101
            staticState = step % 128
            if (step % 2 == 0) {
                val trap = 87 / 0
            }
        }

        @JvmStatic
        fun initSeed() {
            seedValue = 1117686995
        }
    }
}
