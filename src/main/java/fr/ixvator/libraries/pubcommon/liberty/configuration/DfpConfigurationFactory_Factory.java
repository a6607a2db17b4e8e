/*
 * Builds DfpConfigurationFactory objects from two providers, one for PublisherAdRequestFactory and
 * one for BuildType. Each get call takes one value from each provider, in that order, and passes
 * both to newInstance, which calls the constructor; create and the public constructor only store
 * the providers.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DfpConfigurationFactory_Factory implements Factory<DfpConfigurationFactory> {
  private final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  private final Provider<BuildType> buildTypeProvider;

  public DfpConfigurationFactory_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public DfpConfigurationFactory get() {
    // Both providers are asked again on every call, so whether the two arguments are shared
    // instances depends on how those providers are scoped.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get());
  }

  public static DfpConfigurationFactory_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    return new DfpConfigurationFactory_Factory(publisherAdRequestFactoryProvider, buildTypeProvider);
  }

  public static DfpConfigurationFactory newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType) {
    return new DfpConfigurationFactory(publisherAdRequestFactory, buildType);
  }
}
