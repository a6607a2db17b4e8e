/*
 * Builds a LandingViewModel.Factory from a single LandingPageUseCase provider. get resolves the
 * provider on each call and hands the value to newInstance, which calls the Factory constructor.
 * create is a static equivalent of the constructor.
 */
package fr.ixvator.features.landingpage.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.landingpage.LandingPageUseCase;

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
public final class LandingViewModel_Factory_Factory implements Factory<LandingViewModel.Factory> {
  // Holds the provider rather than the use case, so the use case is fetched only when get runs.
  private final Provider<LandingPageUseCase> landingPageUseCaseProvider;

  public LandingViewModel_Factory_Factory(
      Provider<LandingPageUseCase> landingPageUseCaseProvider) {
    this.landingPageUseCaseProvider = landingPageUseCaseProvider;
  }

  @Override
  public LandingViewModel.Factory get() {
    // Asks the provider again on every call; whether it returns a new or shared use case depends
    // on that provider.
    return newInstance(landingPageUseCaseProvider.get());
  }

  public static LandingViewModel_Factory_Factory create(
      Provider<LandingPageUseCase> landingPageUseCaseProvider) {
    return new LandingViewModel_Factory_Factory(landingPageUseCaseProvider);
  }

  // Lets a caller that already holds a use case build the Factory without going through a
  // provider.
  public static LandingViewModel.Factory newInstance(LandingPageUseCase landingPageUseCase) {
    return new LandingViewModel.Factory(landingPageUseCase);
  }
}
