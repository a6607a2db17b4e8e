/*
 * Gives Dagger a factory for DiscoveryListingNavigator, which takes no inputs; get defers to
 * newInstance, which calls the no-argument constructor, so every call returns a new navigator.
 */
package fr.ixvator.discovery.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryListingNavigator_Factory implements Factory<DiscoveryListingNavigator> {
  @Override
  public DiscoveryListingNavigator get() {
    return newInstance();
  }

  public static DiscoveryListingNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryListingNavigator newInstance() {
    return new DiscoveryListingNavigator();
  }

  /**
   * The JVM initializes this holder class on the first create call and builds the single factory
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final DiscoveryListingNavigator_Factory INSTANCE = new DiscoveryListingNavigator_Factory();
  }
}
