/*
 * Declares the one method the fragment component exposes for injecting a DiscoveryFragmentNew;
 * passing the fragment in fills its injected fields from that component.
 */
package fr.ixvator.discovery.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DiscoveryFragmentNew.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoveryFragmentNew_GeneratedInjector {
  void injectDiscoveryFragmentNew(DiscoveryFragmentNew discoveryFragmentNew);
}
