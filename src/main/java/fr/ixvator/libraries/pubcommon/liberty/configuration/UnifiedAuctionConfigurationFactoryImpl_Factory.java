/*
 * Dagger factory for UnifiedAuctionConfigurationFactoryImpl, which takes the most inputs of the
 * configuration factories here: a PublisherAdRequestFactory, the BuildType, the application
 * Configuration and an application Context. The providers are stored by create() and fetched
 * together when get() runs. Their values are then forwarded in constructor order to newInstance().
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

/**
 * The application-context qualifier ties contextProvider to Hilt's application Context, so the
 * built object receives that Context rather than one tied to a screen.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UnifiedAuctionConfigurationFactoryImpl_Factory implements Factory<UnifiedAuctionConfigurationFactoryImpl> {
  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<BuildType> buildTypeProvider;

  /**
   * Source of the app-wide Configuration object, which is passed third to the constructor.
   */
  public final Provider<Configuration> configurationProvider;

  public final Provider<Context> contextProvider;

  public UnifiedAuctionConfigurationFactoryImpl_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnifiedAuctionConfigurationFactoryImpl get() {
    // Providers are resolved in field order, so the Context is fetched last, after the
    // Configuration.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get(), configurationProvider.get(), contextProvider.get());
  }

  public static UnifiedAuctionConfigurationFactoryImpl_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider, Provider<Configuration> configurationProvider,
      Provider<Context> contextProvider) {
    return new UnifiedAuctionConfigurationFactoryImpl_Factory(publisherAdRequestFactoryProvider, buildTypeProvider, configurationProvider, contextProvider);
  }

  /**
   * Callers that already hold resolved values can build directly here and skip the providers. The
   * argument order is request factory, build type, configuration, context.
   */
  public static UnifiedAuctionConfigurationFactoryImpl newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType,
      Configuration configuration, Context context) {
    return new UnifiedAuctionConfigurationFactoryImpl(publisherAdRequestFactory, buildType, configuration, context);
  }
}
