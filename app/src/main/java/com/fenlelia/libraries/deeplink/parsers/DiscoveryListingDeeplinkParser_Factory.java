/*
 * Builds DiscoveryListingDeeplinkParser objects for Dagger from a single brand-name String. Each
 * get() reads that String from the provider and passes it to newInstance(), which calls the parser
 * constructor. create() returns a new factory on each call, because every factory wraps the
 * provider it was given.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
public final class DiscoveryListingDeeplinkParser_Factory implements Factory<DiscoveryListingDeeplinkParser> {
  /**
   * Holds the qualified brand-name provider. The field's type alone cannot enforce the qualifier,
   * so callers must pass the matching provider.
   */
  public final Provider<String> marketPlaceBrandNameProvider;

  public DiscoveryListingDeeplinkParser_Factory(Provider<String> marketPlaceBrandNameProvider) {
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public DiscoveryListingDeeplinkParser get() {
    // The provider is asked on every get(), so each new parser receives whatever value the binding
    // currently yields.
    return newInstance(marketPlaceBrandNameProvider.get());
  }

  public static DiscoveryListingDeeplinkParser_Factory create(
      Provider<String> marketPlaceBrandNameProvider) {
    return new DiscoveryListingDeeplinkParser_Factory(marketPlaceBrandNameProvider);
  }

  public static DiscoveryListingDeeplinkParser newInstance(String marketPlaceBrandName) {
    return new DiscoveryListingDeeplinkParser(marketPlaceBrandName);
  }
}
