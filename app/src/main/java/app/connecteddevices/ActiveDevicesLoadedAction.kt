/*
 * Pairs the prior connected-devices state with a freshly loaded list of active devices, which is
 * passed in as a persistent list.
 */
package app.connecteddevices

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import kotlinx.collections.immutable.PersistentList as PersistentItems
import kotlinx.collections.immutable.ImmutableList as ReadOnlyItems

public class ActiveDevicesLoadedAction(
    oldState: ConnectedDevicesState,
    activeDevices: PersistentItems<ActiveDevice>
) : ConnectedDevicesMarker {
    @JvmField
    public val oldState: ConnectedDevicesState = oldState

    @JvmField
    public val activeDevices: ReadOnlyItems<ActiveDevice> = activeDevices
}
