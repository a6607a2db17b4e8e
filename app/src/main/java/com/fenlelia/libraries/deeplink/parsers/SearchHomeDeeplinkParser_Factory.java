/*
 * Builds SearchHomeDeeplinkParser from a Configuration and a brand-name String, both reached
 * through providers. Unlike the argument-free factories, create() allocates a new factory for each
 * provider pair. get() reads both providers anew on each call, so the parser receives whatever
 * they yield at that moment.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
public final class SearchHomeDeeplinkParser_Factory implements Factory<SearchHomeDeeplinkParser> {
  public final Provider<Configuration> configurationProvider;

  /**
   * Supplies the String bound under the MarketPlaceBrandName qualifier named in the class
   * annotation, not just any String binding.
   */
  public final Provider<String> marketPlaceBrandNameProvider;

  public SearchHomeDeeplinkParser_Factory(Provider<Configuration> configurationProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.configurationProvider = configurationProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public SearchHomeDeeplinkParser get() {
    // Providers are read in constructor order, configuration first; each call yields a new parser.
    return newInstance(configurationProvider.get(), marketPlaceBrandNameProvider.get());
  }

  public static SearchHomeDeeplinkParser_Factory create(Provider<Configuration> configurationProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    return new SearchHomeDeeplinkParser_Factory(configurationProvider, marketPlaceBrandNameProvider);
  }

  /**
   * Lets callers build the parser from ready values without providers; the argument order matches
   * the parser's constructor.
   */
  public static SearchHomeDeeplinkParser newInstance(Configuration configuration,
      String marketPlaceBrandName) {
    return new SearchHomeDeeplinkParser(configuration, marketPlaceBrandName);
  }
}
