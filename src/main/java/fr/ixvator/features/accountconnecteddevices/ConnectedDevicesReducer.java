/*
 * Derives the next connected-devices state from a single action, testing its concrete type in a
 * fixed order. Any marker type not listed throws NoWhenBranchMatchedException. State-only and flag
 * actions copy the state they carry. Error, update and loaded actions instead build a fresh state
 * through create, with the first field false and an event describing the outcome.
 */
package fr.ixvator.features.accountconnecteddevices;

import collections.ItemList;

import app.connecteddevices.ActiveDevicesErrorAction;
import app.connecteddevices.ActiveDevicesLoadedAction;
import app.connecteddevices.ActiveDevicesUpdateAction;
import app.connecteddevices.ConnectedDevicesMarker;
import app.connecteddevices.FlagChangedAction;
import app.connecteddevices.StateOnlyAction;

import fr.ixvator.usecases.cymetro.model.ActiveDeviceError;

import kotlin.NoWhenBranchMatchedException;

public final class ConnectedDevicesReducer {
    public static ConnectedDevicesState reduce(ConnectedDevicesMarker connectedDevicesMarker) {
        if (connectedDevicesMarker instanceof StateOnlyAction) {
            // copy$default mask 5 (binary 101) keeps the first and third fields and replaces only
            // the event, here with None. The false passed first is therefore ignored, and the
            // carried flag and devices survive unchanged.
            return ConnectedDevicesState.copy$default(((StateOnlyAction) connectedDevicesMarker).state, false, ConnectedDevicesState.Event.None.INSTANCE, null, 5);
        }
        if (connectedDevicesMarker instanceof FlagChangedAction) {
            FlagChangedAction flagChangedAction = (FlagChangedAction) connectedDevicesMarker;
            boolean enabled = flagChangedAction.enabled;
            // Mask 6 (binary 110) keeps the event and devices and sets only the first field, to
            // the action's enabled value.
            return ConnectedDevicesState.copy$default(flagChangedAction.state, enabled, null, null, 6);
        }
        if (connectedDevicesMarker instanceof ActiveDevicesErrorAction) {
            ActiveDevicesErrorAction errorAction = (ActiveDevicesErrorAction) connectedDevicesMarker;
            ConnectedDevicesState connectedDevicesState = errorAction.state;
            ActiveDeviceError activeDeviceError = errorAction.error;
            // The error path keeps the devices already held in the carried state and changes only
            // the event and the first field.
            ItemList devices = connectedDevicesState.devices;
            ConnectedDevicesState.Event event;
            // Network maps to NetworkError and Technical to TechnicalError, and any other error
            // subtype throws.
            if (activeDeviceError instanceof ActiveDeviceError.Network) {
                event = ConnectedDevicesState.Event.NetworkError.INSTANCE;
            } else {
                if (!(activeDeviceError instanceof ActiveDeviceError.Technical)) {
                    throw new NoWhenBranchMatchedException();
                }
                event = ConnectedDevicesState.Event.TechnicalError.INSTANCE;
            }
            // create builds a new state with the first field false, whatever value the carried
            // state held.
            return ConnectedDevicesState.create(false, event, devices);
        }
        if (connectedDevicesMarker instanceof ActiveDevicesUpdateAction) {
            ActiveDevicesUpdateAction updateAction = (ActiveDevicesUpdateAction) connectedDevicesMarker;
            // An update replaces the device list with the one in the action and clears any pending
            // event to None.
            ItemList devices = updateAction.activeDevices;
            ConnectedDevicesState.Event.None event = ConnectedDevicesState.Event.None.INSTANCE;
            return ConnectedDevicesState.create(false, event, devices);
        }
        // A marker that matched none of the types above and is not a loaded action throws.
        if (!(connectedDevicesMarker instanceof ActiveDevicesLoadedAction)) {
            throw new NoWhenBranchMatchedException();
        }
        ActiveDevicesLoadedAction loadedAction = (ActiveDevicesLoadedAction) connectedDevicesMarker;
        ItemList devices = loadedAction.activeDevices;
        // A loaded list is paired with the DeviceDisconnected event, again with the first field
        // false.
        ConnectedDevicesState.Event.DeviceDisconnected event = ConnectedDevicesState.Event.DeviceDisconnected.INSTANCE;
        return ConnectedDevicesState.create(false, event, devices);
    }
}
