/*
 * Exposes one method on the fragment component that, given a DiscoveryFragment, fills that
 * fragment's injected fields from the component's bindings.
 */
package fr.ixvator.discovery.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DiscoveryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoveryFragment_GeneratedInjector {
  void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
