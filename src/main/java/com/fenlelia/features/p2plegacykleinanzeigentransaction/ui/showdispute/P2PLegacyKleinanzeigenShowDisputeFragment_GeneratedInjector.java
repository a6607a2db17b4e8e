/*
 * Fragment-component entry point through which Hilt injects the show-dispute fragment, exposing a
 * single injection method.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenShowDisputeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenShowDisputeFragment_GeneratedInjector {
  /**
   * Injects members into the given fragment; it must run before those members are used.
   */
  void injectP2PLegacyKleinanzeigenShowDisputeFragment(
      P2PLegacyKleinanzeigenShowDisputeFragment p2PLegacyKleinanzeigenShowDisputeFragment);
}
