package fr.ixvator.discovery.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so injection of this activity draws on activity-level bindings.
 */
@OriginatingElement(
    topLevelClass = DiscoveryListingActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoveryListingActivityOld_GeneratedInjector {
  void injectDiscoveryListingActivityOld(DiscoveryListingActivityOld discoveryListingActivityOld);
}
