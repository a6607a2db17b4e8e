/*
 * Dagger factory producing DfpConfigurationFactoryImpl from a PublisherAdRequestFactory and a
 * BuildType. Callers obtain it through create() and hand it to the graph. Each get() resolves both
 * providers and delegates to newInstance(), which can also be called directly when the values are
 * already at hand.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory;

import javax.inject.Provider;

/**
 * Unlike the Adsense and unified auction factories, this one carries no qualifier, so both
 * dependencies are their unqualified bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DfpConfigurationFactoryImpl_Factory implements Factory<DfpConfigurationFactoryImpl> {
  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<BuildType> buildTypeProvider;

  public DfpConfigurationFactoryImpl_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public DfpConfigurationFactoryImpl get() {
    // Arguments go in constructor order: the ad request factory first, the build type second.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get());
  }

  public static DfpConfigurationFactoryImpl_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    return new DfpConfigurationFactoryImpl_Factory(publisherAdRequestFactoryProvider, buildTypeProvider);
  }

  public static DfpConfigurationFactoryImpl newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType) {
    return new DfpConfigurationFactoryImpl(publisherAdRequestFactory, buildType);
  }
}
