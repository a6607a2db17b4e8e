/*
 * Declares the one method through which the fragment component fills the injected fields of a
 * DiscoveryPlaceholderFragment that passes itself in.
 */
package fr.ixvator.discovery.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DiscoveryPlaceholderFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoveryPlaceholderFragment_GeneratedInjector {
  void injectDiscoveryPlaceholderFragment(DiscoveryPlaceholderFragment discoveryPlaceholderFragment);
}
