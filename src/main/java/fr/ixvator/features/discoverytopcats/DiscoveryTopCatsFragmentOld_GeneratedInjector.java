/*
 * Declares the entry point, installed in FragmentComponent, whose single method injects the fields
 * of a DiscoveryTopCatsFragmentOld instance.
 */
package fr.ixvator.features.discoverytopcats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoveryTopCatsFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DiscoveryTopCatsFragmentOld_GeneratedInjector {
  void injectDiscoveryTopCatsFragmentOld(DiscoveryTopCatsFragmentOld discoveryTopCatsFragmentOld);
}
