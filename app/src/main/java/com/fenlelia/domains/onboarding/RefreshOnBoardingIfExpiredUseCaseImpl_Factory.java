/*
 * Creates RefreshOnBoardingIfExpiredUseCaseImpl from two resolved dependencies, an
 * OnBoardingDataManager and a CurrentTimeProvider. Both come from Providers that get() calls each
 * time, data manager first, then the time source. Every call returns a new use case.
 */
package com.fenlelia.domains.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.CurrentTimeProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshOnBoardingIfExpiredUseCaseImpl_Factory implements Factory<RefreshOnBoardingIfExpiredUseCaseImpl> {
  public final Provider<OnBoardingDataManager> onBoardingDataManagerProvider;

  /**
   * Wraps a CurrentTimeProvider object; get() hands that object on, not a time value read at
   * construction.
   */
  public final Provider<CurrentTimeProvider> timeProvider;

  /**
   * Stores the providers without calling them, so neither dependency is created when the factory
   * itself is built.
   */
  public RefreshOnBoardingIfExpiredUseCaseImpl_Factory(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider,
      Provider<CurrentTimeProvider> timeProvider) {
    this.onBoardingDataManagerProvider = onBoardingDataManagerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public RefreshOnBoardingIfExpiredUseCaseImpl get() {
    // The data manager is resolved before the time source, because arguments are evaluated left to
    // right; an exception from the first leaves the second unrequested.
    return newInstance(onBoardingDataManagerProvider.get(), timeProvider.get());
  }

  public static RefreshOnBoardingIfExpiredUseCaseImpl_Factory create(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider,
      Provider<CurrentTimeProvider> timeProvider) {
    return new RefreshOnBoardingIfExpiredUseCaseImpl_Factory(onBoardingDataManagerProvider, timeProvider);
  }

  /**
   * For callers that already hold both objects; the parameter order must match the constructor.
   */
  public static RefreshOnBoardingIfExpiredUseCaseImpl newInstance(
      OnBoardingDataManager onBoardingDataManager, CurrentTimeProvider timeProvider) {
    return new RefreshOnBoardingIfExpiredUseCaseImpl(onBoardingDataManager, timeProvider);
  }
}
