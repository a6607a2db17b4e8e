/*
 * Supplies DfpFacebookConfigurationFactory objects the same way the plain configuration factory is
 * supplied: the PublisherAdRequestFactory and BuildType providers are stored by create or the
 * constructor, and each get reads both, ad-request factory first, and forwards them to
 * newInstance.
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
public final class DfpFacebookConfigurationFactory_Factory implements Factory<DfpFacebookConfigurationFactory> {
  private final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  private final Provider<BuildType> buildTypeProvider;

  public DfpFacebookConfigurationFactory_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public DfpFacebookConfigurationFactory get() {
    // No caching happens here; every call yields a new configuration factory, and the provider
    // values feed its constructor in the order the constructor declares them.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get());
  }

  public static DfpFacebookConfigurationFactory_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    return new DfpFacebookConfigurationFactory_Factory(publisherAdRequestFactoryProvider, buildTypeProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static DfpFacebookConfigurationFactory newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType) {
    return new DfpFacebookConfigurationFactory(publisherAdRequestFactory, buildType);
  }
}
