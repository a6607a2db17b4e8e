/*
 * Declares the Hilt entry point for the fragment component that marks an item shipped. The
 * component implements this interface, and calling its single method fills the injectable members
 * of the given fragment.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenMarkItemShippedFragment.class
)
public interface P2PLegacyKleinanzeigenMarkItemShippedFragment_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenMarkItemShippedFragment(
      P2PLegacyKleinanzeigenMarkItemShippedFragment p2PLegacyKleinanzeigenMarkItemShippedFragment);
}
