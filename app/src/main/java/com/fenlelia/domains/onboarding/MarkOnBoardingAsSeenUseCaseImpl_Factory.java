/*
 * Produces MarkOnBoardingAsSeenUseCaseImpl objects, resolving the OnBoardingDataManager through a
 * Provider at each get() call. Nothing is cached, so two calls give two separate use cases.
 */
package com.fenlelia.domains.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarkOnBoardingAsSeenUseCaseImpl_Factory implements Factory<MarkOnBoardingAsSeenUseCaseImpl> {
  /**
   * Stored as a Provider rather than a value, which defers creating the data manager until an
   * instance is requested.
   */
  public final Provider<OnBoardingDataManager> onBoardingDataManagerProvider;

  public MarkOnBoardingAsSeenUseCaseImpl_Factory(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider) {
    this.onBoardingDataManagerProvider = onBoardingDataManagerProvider;
  }

  @Override
  public MarkOnBoardingAsSeenUseCaseImpl get() {
    // Resolution and construction happen together here; the factory keeps no state between calls.
    return newInstance(onBoardingDataManagerProvider.get());
  }

  public static MarkOnBoardingAsSeenUseCaseImpl_Factory create(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider) {
    return new MarkOnBoardingAsSeenUseCaseImpl_Factory(onBoardingDataManagerProvider);
  }

  /**
   * Bypasses the provider entirely for callers holding a ready manager.
   */
  public static MarkOnBoardingAsSeenUseCaseImpl newInstance(
      OnBoardingDataManager onBoardingDataManager) {
    return new MarkOnBoardingAsSeenUseCaseImpl(onBoardingDataManager);
  }
}
