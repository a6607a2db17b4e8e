/*
 * Declares the hook through which Hilt's fragment component fills the injected fields of a
 * ConnectedDevicesFragment.
 */
package fr.ixvator.features.accountconnecteddevices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects the members of {@link ConnectedDevicesFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConnectedDevicesFragment.class
)
public interface ConnectedDevicesFragment_GeneratedInjector {
  /**
   * Sets the fragment's injected fields on the instance passed in and returns nothing, so that
   * object is changed in place.
   */
  void injectConnectedDevicesFragment(ConnectedDevicesFragment connectedDevicesFragment);
}
