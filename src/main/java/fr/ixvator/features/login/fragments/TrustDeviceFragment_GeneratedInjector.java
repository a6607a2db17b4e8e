/*
 * Exposes to the fragment component the method that sets a TrustDeviceFragment's injected fields.
 */
package fr.ixvator.features.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code!
 */
@OriginatingElement(
    topLevelClass = TrustDeviceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrustDeviceFragment_GeneratedInjector {
  /**
   * Works on an already built fragment, writing its fields in place.
   */
  void injectTrustDeviceFragment(TrustDeviceFragment trustDeviceFragment);
}
