/*
 * Creates DiscoveryListingNavigatorImpl objects, which need no dependencies, and get builds a new
 * one on every call through newInstance.
 */
package fr.ixvator.discovery.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DiscoveryListingNavigatorImpl_Factory implements Factory<DiscoveryListingNavigatorImpl> {
  @Override
  public DiscoveryListingNavigatorImpl get() {
    return newInstance();
  }

  /**
   * The factory itself is stateless, so create always returns the single instance that
   * InstanceHolder initializes on first access.
   */
  public static DiscoveryListingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryListingNavigatorImpl newInstance() {
    return new DiscoveryListingNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final DiscoveryListingNavigatorImpl_Factory INSTANCE = new DiscoveryListingNavigatorImpl_Factory();
  }
}
