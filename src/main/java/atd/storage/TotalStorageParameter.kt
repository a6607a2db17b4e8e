package atd.storage

import android.os.Environment
import android.os.StatFs
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * An extension of [DeviceParameter] that fetches the total storage of the device.
 */
class TotalStorageParameter : DeviceParameter() {

    override fun fetch(): DeviceParameterResult =
        totalBytes()

    private fun totalBytes(): DeviceParameterResult.Success.LongValue {
        val rootDir = StatFs(Environment.getDataDirectory().path)
        return DeviceParameterResult.Success.LongValue(rootDir.totalBytes)
    }
}
