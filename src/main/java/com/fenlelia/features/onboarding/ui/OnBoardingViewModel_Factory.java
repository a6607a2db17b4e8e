/*
 * Creates OnBoardingViewModel from an onboarding use case and an OnBoardingSliderTracker. The
 * providers are kept and read only when get() runs, so each call builds a fresh view model. The
 * map entry declared in OnBoardingViewModel_HiltModules binds the same type, giving Hilt's
 * view-model lookup a way to reach this constructor.
 */
package com.fenlelia.features.onboarding.ui;

import com.fenlelia.domains.onboarding.OnBoardingUseCase;
import com.fenlelia.libraries.onboardingtracker.OnBoardingSliderTracker;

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
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  public final Provider<OnBoardingUseCase> onBoardingUseCaseProvider;

  public final Provider<OnBoardingSliderTracker> trackerProvider;

  public OnBoardingViewModel_Factory(Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<OnBoardingSliderTracker> trackerProvider) {
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The use case is read before the tracker, matching newInstance's parameter order.
    return newInstance(onBoardingUseCaseProvider.get(), trackerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingUseCase> onBoardingUseCaseProvider,
      Provider<OnBoardingSliderTracker> trackerProvider) {
    return new OnBoardingViewModel_Factory(onBoardingUseCaseProvider, trackerProvider);
  }

  // Builds the view model straight from ready values, with no providers involved.
  public static OnBoardingViewModel newInstance(OnBoardingUseCase onBoardingUseCase,
      OnBoardingSliderTracker tracker) {
    return new OnBoardingViewModel(onBoardingUseCase, tracker);
  }
}
