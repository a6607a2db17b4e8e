/*
 * Translates a device section into an active device error: the network section gives Network and
 * the technical section gives Technical.
 */
package cymetro.mapper

import app.model.device.DeviceSection
import app.model.device.NetworkDeviceSection
import app.model.device.TechnicalDeviceSection
import fr.ixvator.usecases.cymetro.model.ActiveDeviceError

fun DeviceSection.toActiveDeviceError(): ActiveDeviceError {
    return when (this) {
        NetworkDeviceSection -> ActiveDeviceError.Network
        TechnicalDeviceSection -> ActiveDeviceError.Technical
    }
}
