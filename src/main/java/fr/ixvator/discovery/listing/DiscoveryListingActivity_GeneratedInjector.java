/*
 * Entry point installed in the activity component through which Hilt fills the injected fields of
 * a DiscoveryListingActivity when injectDiscoveryListingActivity is called.
 */
package fr.ixvator.discovery.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscoveryListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiscoveryListingActivity_GeneratedInjector {
  void injectDiscoveryListingActivity(DiscoveryListingActivity discoveryListingActivity);
}
