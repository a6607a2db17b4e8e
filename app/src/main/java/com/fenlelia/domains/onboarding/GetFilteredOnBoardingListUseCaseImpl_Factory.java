/*
 * Supplies GetFilteredOnBoardingListUseCaseImpl instances to the dependency graph by resolving an
 * OnBoardingDataManager from its Provider each time get() runs. It never reuses an earlier result,
 * so every call yields a new use case.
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
public final class GetFilteredOnBoardingListUseCaseImpl_Factory implements Factory<GetFilteredOnBoardingListUseCaseImpl> {
  /**
   * Kept unresolved, so building this factory never creates the data manager; resolution waits for
   * get().
   */
  public final Provider<OnBoardingDataManager> onBoardingDataManagerProvider;

  public GetFilteredOnBoardingListUseCaseImpl_Factory(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider) {
    this.onBoardingDataManagerProvider = onBoardingDataManagerProvider;
  }

  @Override
  public GetFilteredOnBoardingListUseCaseImpl get() {
    // The provider is asked on every call and its result goes through without any null check here.
    return newInstance(onBoardingDataManagerProvider.get());
  }

  public static GetFilteredOnBoardingListUseCaseImpl_Factory create(
      Provider<OnBoardingDataManager> onBoardingDataManagerProvider) {
    return new GetFilteredOnBoardingListUseCaseImpl_Factory(onBoardingDataManagerProvider);
  }

  /**
   * Lets callers that already hold a data manager build the use case directly; get() delegates
   * here.
   */
  public static GetFilteredOnBoardingListUseCaseImpl newInstance(
      OnBoardingDataManager onBoardingDataManager) {
    return new GetFilteredOnBoardingListUseCaseImpl(onBoardingDataManager);
  }
}
