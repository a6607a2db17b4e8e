/*
 * Always reports that its parameter is unsupported or deprecated, without reading anything from
 * the device.
 */
package atd.unsupported

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

@Suppress("unused")
class UnsupportedDeviceParameter : DeviceParameter() {

    override fun fetch(): DeviceParameterResult =
            unsupportedFailure()

    /**
     * Every call returns a Failure with reason UNSUPPORTED_OR_DEPRECATED.
     */
    private fun unsupportedFailure(): DeviceParameterResult.Failure =
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)

}
