/*
 * Builds PubUserTrackingOptoutDeeplinkParser from a brand-name String obtained through a provider.
 * create() allocates a new factory per provider, and get() reads the provider on every call before
 * constructing a new parser.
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
public final class PubUserTrackingOptoutDeeplinkParser_Factory implements Factory<PubUserTrackingOptoutDeeplinkParser> {
  /**
   * Supplies the String bound under the MarketPlaceBrandName qualifier named on the class, rather
   * than any unqualified String.
   */
  public final Provider<String> marketPlaceBrandNameProvider;

  public PubUserTrackingOptoutDeeplinkParser_Factory(
      Provider<String> marketPlaceBrandNameProvider) {
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public PubUserTrackingOptoutDeeplinkParser get() {
    return newInstance(marketPlaceBrandNameProvider.get());
  }

  public static PubUserTrackingOptoutDeeplinkParser_Factory create(
      Provider<String> marketPlaceBrandNameProvider) {
    return new PubUserTrackingOptoutDeeplinkParser_Factory(marketPlaceBrandNameProvider);
  }

  /**
   * Takes the value itself, for callers that already have it.
   */
  public static PubUserTrackingOptoutDeeplinkParser newInstance(String marketPlaceBrandName) {
    return new PubUserTrackingOptoutDeeplinkParser(marketPlaceBrandName);
  }
}
