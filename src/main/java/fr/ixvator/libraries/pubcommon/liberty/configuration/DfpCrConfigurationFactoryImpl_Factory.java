/*
 * Dagger factory producing DfpCrConfigurationFactoryImpl from the same two dependencies as the DFP
 * configuration factory, a PublisherAdRequestFactory and a BuildType. The create() method wraps
 * the providers, get() resolves them on demand, and newInstance() makes the plain constructor
 * call.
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
 * The empty scope metadata marks the binding as unscoped, so this class caches no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DfpCrConfigurationFactoryImpl_Factory implements Factory<DfpCrConfigurationFactoryImpl> {
  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<BuildType> buildTypeProvider;

  public DfpCrConfigurationFactoryImpl_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public DfpCrConfigurationFactoryImpl get() {
    // Provider lookups happen here rather than in the constructor, so dependencies are resolved
    // lazily on each request.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get());
  }

  public static DfpCrConfigurationFactoryImpl_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    return new DfpCrConfigurationFactoryImpl_Factory(publisherAdRequestFactoryProvider, buildTypeProvider);
  }

  public static DfpCrConfigurationFactoryImpl newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType) {
    return new DfpCrConfigurationFactoryImpl(publisherAdRequestFactory, buildType);
  }
}
