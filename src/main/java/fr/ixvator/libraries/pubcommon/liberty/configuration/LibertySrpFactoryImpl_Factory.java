/*
 * Builds LibertySrpFactoryImpl from an UnifiedAuctionConfigurationFactory and a
 * LocalPageConfigurationContextFactory, both from this same package. The two providers are held in
 * final fields, set once by the constructor or through create. get() resolves both of them on each
 * call and hands the results to newInstance.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibertySrpFactoryImpl_Factory implements Factory<LibertySrpFactoryImpl> {
  // Source of the auction configuration factory. It is queried afresh on every get(), so any reuse
  // of one instance depends on how the provider itself is bound.
  public final Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider;

  public final Provider<LocalPageConfigurationContextFactory> localPageConfigurationContextFactoryProvider;

  public LibertySrpFactoryImpl_Factory(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<LocalPageConfigurationContextFactory> localPageConfigurationContextFactoryProvider) {
    this.unifiedAuctionConfigurationFactoryProvider = unifiedAuctionConfigurationFactoryProvider;
    this.localPageConfigurationContextFactoryProvider = localPageConfigurationContextFactoryProvider;
  }

  @Override
  public LibertySrpFactoryImpl get() {
    // The auction factory is fetched before the local page factory, and the new
    // LibertySrpFactoryImpl receives them in that order.
    return newInstance(unifiedAuctionConfigurationFactoryProvider.get(), localPageConfigurationContextFactoryProvider.get());
  }

  public static LibertySrpFactoryImpl_Factory create(
      Provider<UnifiedAuctionConfigurationFactory> unifiedAuctionConfigurationFactoryProvider,
      Provider<LocalPageConfigurationContextFactory> localPageConfigurationContextFactoryProvider) {
    return new LibertySrpFactoryImpl_Factory(unifiedAuctionConfigurationFactoryProvider, localPageConfigurationContextFactoryProvider);
  }

  // Being static, this can be called with concrete instances and no provider wrapper, and it
  // builds a new object on each call.
  public static LibertySrpFactoryImpl newInstance(
      UnifiedAuctionConfigurationFactory unifiedAuctionConfigurationFactory,
      LocalPageConfigurationContextFactory localPageConfigurationContextFactory) {
    return new LibertySrpFactoryImpl(unifiedAuctionConfigurationFactory, localPageConfigurationContextFactory);
  }
}
