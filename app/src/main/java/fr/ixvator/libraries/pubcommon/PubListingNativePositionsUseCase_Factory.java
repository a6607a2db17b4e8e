/*
 * Builds a PubListingNativePositionsUseCase on each call to get(). It resolves the
 * PubListingResourcesProvider from the stored Provider at that moment and passes it to the use
 * case's constructor. No scope is recorded, and nothing is cached here.
 */
package fr.ixvator.libraries.pubcommon;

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
public final class PubListingNativePositionsUseCase_Factory implements Factory<PubListingNativePositionsUseCase> {
  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public PubListingNativePositionsUseCase_Factory(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    this.pubListingResourcesProvider = pubListingResourcesProvider;
  }

  @Override
  public PubListingNativePositionsUseCase get() {
    // The provider is queried on every call, so each new use case receives whatever instance that
    // provider returns at the time.
    return newInstance(pubListingResourcesProvider.get());
  }

  public static PubListingNativePositionsUseCase_Factory create(
      Provider<PubListingResourcesProvider> pubListingResourcesProvider) {
    return new PubListingNativePositionsUseCase_Factory(pubListingResourcesProvider);
  }

  public static PubListingNativePositionsUseCase newInstance(
      PubListingResourcesProvider pubListingResourcesProvider) {
    return new PubListingNativePositionsUseCase(pubListingResourcesProvider);
  }
}
