/*
 * Builds PubListingVideoListingPositionsUseCase objects from a single Provider of
 * PubListingResourcesProvider. get() pulls a resources provider from the stored Provider and hands
 * it to newInstance, so each call constructs a new use case. create() wraps a Provider in a
 * factory, and newInstance() builds directly from an already resolved dependency.
 */
package fr.ixvator.libraries.pubvideo.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubListingVideoListingPositionsUseCase_Factory implements Factory<PubListingVideoListingPositionsUseCase> {
  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public PubListingVideoListingPositionsUseCase_Factory(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    this.pubListingResourcesProvider = pubListingResourcesProvider;
  }

  @Override
  public PubListingVideoListingPositionsUseCase get() {
    // The constructor only stores the Provider, so the resources provider is not resolved until an
    // instance is requested here.
    return newInstance(pubListingResourcesProvider.get());
  }

  public static PubListingVideoListingPositionsUseCase_Factory create(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    return new PubListingVideoListingPositionsUseCase_Factory(pubListingResourcesProvider);
  }

  public static PubListingVideoListingPositionsUseCase newInstance(
      PubListingResourcesProvider pubListingResourcesProvider) {
    return new PubListingVideoListingPositionsUseCase(pubListingResourcesProvider);
  }
}
