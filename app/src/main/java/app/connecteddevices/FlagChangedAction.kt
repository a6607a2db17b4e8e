/*
 * Pairs the prior connected-devices state with the new enabled value of a toggled flag.
 */
package app.connecteddevices

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState

public class FlagChangedAction(
    @JvmField public val oldState: ConnectedDevicesState,
    @JvmField public val enabled: Boolean
) : ConnectedDevicesMarker
