/*
 * Builds PubListingNativeLayoutTypeUseCase objects from a single positions-use-case provider. The
 * constructor and create only store the provider, and the dependency is fetched when get runs.
 * newInstance makes the plain constructor call, so callers that already hold the dependency can
 * skip the provider.
 */
package fr.ixvator.usecases.publistingnativelayouttypeusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingNativeLayoutTypeUseCase_Factory implements Factory<PubListingNativeLayoutTypeUseCase> {
  private final Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider;

  public PubListingNativeLayoutTypeUseCase_Factory(
      Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider) {
    this.pubListingNativePositionsUseCaseProvider = pubListingNativePositionsUseCaseProvider;
  }

  /**
   * Asks the provider again on every call, so the positions use case passed in is whatever that
   * provider yields at that moment. Two calls give two use-case objects.
   */
  @Override
  public PubListingNativeLayoutTypeUseCase get() {
    return newInstance(pubListingNativePositionsUseCaseProvider.get());
  }

  public static PubListingNativeLayoutTypeUseCase_Factory create(
      Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider) {
    return new PubListingNativeLayoutTypeUseCase_Factory(pubListingNativePositionsUseCaseProvider);
  }

  public static PubListingNativeLayoutTypeUseCase newInstance(
      PubListingNativePositionsUseCase pubListingNativePositionsUseCase) {
    return new PubListingNativeLayoutTypeUseCase(pubListingNativePositionsUseCase);
  }
}
