/*
 * Produces DfpFacebookConfigurationFactoryImpl objects from two injected dependencies, a
 * PublisherAdRequestFactory and the BuildType. create only stores the two providers. Nothing is
 * resolved until get(), which asks each provider in turn and passes both results to newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DfpFacebookConfigurationFactoryImpl_Factory implements Factory<DfpFacebookConfigurationFactoryImpl> {
  public final Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider;

  public final Provider<BuildType> buildTypeProvider;

  public DfpFacebookConfigurationFactoryImpl_Factory(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    this.publisherAdRequestFactoryProvider = publisherAdRequestFactoryProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public DfpFacebookConfigurationFactoryImpl get() {
    // The providers are queried in argument order, request factory first. Each call returns a
    // fresh instance, since newInstance always invokes the constructor.
    return newInstance(publisherAdRequestFactoryProvider.get(), buildTypeProvider.get());
  }

  public static DfpFacebookConfigurationFactoryImpl_Factory create(
      Provider<PublisherAdRequestFactory> publisherAdRequestFactoryProvider,
      Provider<BuildType> buildTypeProvider) {
    return new DfpFacebookConfigurationFactoryImpl_Factory(publisherAdRequestFactoryProvider, buildTypeProvider);
  }

  // Argument order must match the constructor's; because the two parameter types differ, a swapped
  // call would not compile.
  public static DfpFacebookConfigurationFactoryImpl newInstance(
      PublisherAdRequestFactory publisherAdRequestFactory, BuildType buildType) {
    return new DfpFacebookConfigurationFactoryImpl(publisherAdRequestFactory, buildType);
  }
}
