/*
 * Builds SelviRioDeeplinkParser instances for Dagger, passing each one the brand name String that
 * the qualified provider returns when get() runs. create() wraps a provider in a new factory, and
 * newInstance() is the one construction step that both get() and direct callers use.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for SelviRioDeeplinkParser. The MarketPlaceBrandName qualifier chooses which
 * String binding supplies the brand name.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelviRioDeeplinkParser_Factory implements Factory<SelviRioDeeplinkParser> {
  // Read once per get() call, so each new parser receives whatever value this binding yields at
  // that moment.
  public final Provider<String> marketPlaceBrandNameProvider;

  public SelviRioDeeplinkParser_Factory(Provider<String> marketPlaceBrandNameProvider) {
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public SelviRioDeeplinkParser get() {
    return newInstance(marketPlaceBrandNameProvider.get());
  }

  public static SelviRioDeeplinkParser_Factory create(
      Provider<String> marketPlaceBrandNameProvider) {
    return new SelviRioDeeplinkParser_Factory(marketPlaceBrandNameProvider);
  }

  public static SelviRioDeeplinkParser newInstance(String marketPlaceBrandName) {
    return new SelviRioDeeplinkParser(marketPlaceBrandName);
  }
}
