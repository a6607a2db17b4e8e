/*
 * Carries the connected-devices state that was current together with the ActiveDeviceError
 * reported in it.
 */
package app.connecteddevices

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState
import fr.ixvator.usecases.cymetro.model.ActiveDeviceError

public class ActiveDevicesErrorAction(
    @JvmField public val oldState: ConnectedDevicesState,
    @JvmField public val error: ActiveDeviceError
) : ConnectedDevicesMarker
