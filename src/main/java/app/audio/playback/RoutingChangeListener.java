/*
 * Forwards the device an audio route switches to into the owner's secondary object, treated as a
 * RouteSink.
 */
package app.audio.playback;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import app.remote2.CompositeGateway;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final CompositeGateway owner;

    public RoutingChangeListener(CompositeGateway compositeGateway) {
        this.owner = compositeGateway;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        CompositeGateway compositeGateway = this.owner;
        // Acts only while the owner's tertiary slot holds a listener. A null routed device is also
        // ignored, leaving the sink unchanged.
        if (((RoutingChangeListener) compositeGateway.tertiary) != null) {
            AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
            if (routedDevice != null) {
                ((RouteSink) compositeGateway.secondary).setRoutedDevice(routedDevice);
            }
        }
    }
}
