/*
 * Carries only the connected-devices state, with no further payload.
 */
package app.connecteddevices

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState

public class StateOnlyAction(@JvmField public val oldState: ConnectedDevicesState) :
        ConnectedDevicesMarker
