/*
 * Declares the member-injection entry point that the activity component implements, so
 * injectConnectedDevicesActivity fills a ConnectedDevicesActivity's injected fields from that
 * component's bindings.
 */
package fr.ixvator.features.accountconnecteddevices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectedDevicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectedDevicesActivity_GeneratedInjector {
  void injectConnectedDevicesActivity(ConnectedDevicesActivity connectedDevicesActivity);
}
