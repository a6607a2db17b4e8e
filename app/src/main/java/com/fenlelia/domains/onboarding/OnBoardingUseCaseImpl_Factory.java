/*
 * Builds OnBoardingUseCaseImpl by resolving five collaborators from their Providers: the
 * onboarding repository, the secure instance id repository and the three smaller onboarding use
 * cases for filtering, refreshing when expired, and marking as seen. The factory only holds the
 * providers; all resolution happens inside get(), and every get() constructs a new
 * OnBoardingUseCaseImpl. The static newInstance path accepts already resolved values, so get() and
 * direct callers share one construction route.
 */
package com.fenlelia.domains.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingUseCaseImpl_Factory implements Factory<OnBoardingUseCaseImpl> {
  /**
   * Source of the onboarding repository; it is first in the resolution order used by get().
   */
  public final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Yields a SecureInstanceIdRepository, not an id value; the use case receives the repository
   * object.
   */
  public final Provider<SecureInstanceIdRepository> secureInstanceIdProvider;

  public final Provider<GetFilteredOnBoardingListUseCase> getFilteredOnBoardingListUseCaseProvider;

  public final Provider<RefreshOnBoardingIfExpiredUseCase> refreshOnBoardingIfExpiredUseCaseProvider;

  public final Provider<MarkOnBoardingAsSeenUseCase> markOnBoardingAsSeenUseCaseProvider;

  /**
   * Only stores the five providers; none of them is called here, so a failing dependency cannot
   * surface until get().
   */
  public OnBoardingUseCaseImpl_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<SecureInstanceIdRepository> secureInstanceIdProvider,
      Provider<GetFilteredOnBoardingListUseCase> getFilteredOnBoardingListUseCaseProvider,
      Provider<RefreshOnBoardingIfExpiredUseCase> refreshOnBoardingIfExpiredUseCaseProvider,
      Provider<MarkOnBoardingAsSeenUseCase> markOnBoardingAsSeenUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.secureInstanceIdProvider = secureInstanceIdProvider;
    this.getFilteredOnBoardingListUseCaseProvider = getFilteredOnBoardingListUseCaseProvider;
    this.refreshOnBoardingIfExpiredUseCaseProvider = refreshOnBoardingIfExpiredUseCaseProvider;
    this.markOnBoardingAsSeenUseCaseProvider = markOnBoardingAsSeenUseCaseProvider;
  }

  @Override
  public OnBoardingUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order:
    // repository, secure instance id, filtered list, refresh, mark-as-seen. If one throws, the
    // ones after it are never called and no use case is built.
    return newInstance(onBoardingRepositoryProvider.get(), secureInstanceIdProvider.get(), getFilteredOnBoardingListUseCaseProvider.get(), refreshOnBoardingIfExpiredUseCaseProvider.get(), markOnBoardingAsSeenUseCaseProvider.get());
  }

  public static OnBoardingUseCaseImpl_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<SecureInstanceIdRepository> secureInstanceIdProvider,
      Provider<GetFilteredOnBoardingListUseCase> getFilteredOnBoardingListUseCaseProvider,
      Provider<RefreshOnBoardingIfExpiredUseCase> refreshOnBoardingIfExpiredUseCaseProvider,
      Provider<MarkOnBoardingAsSeenUseCase> markOnBoardingAsSeenUseCaseProvider) {
    // The create() argument order matches the constructor's, so a provider passed in a different
    // position would be stored in the wrong field.
    return new OnBoardingUseCaseImpl_Factory(onBoardingRepositoryProvider, secureInstanceIdProvider, getFilteredOnBoardingListUseCaseProvider, refreshOnBoardingIfExpiredUseCaseProvider, markOnBoardingAsSeenUseCaseProvider);
  }

  /**
   * The second parameter carries a resolved SecureInstanceIdRepository even though its name ends
   * in Provider.
   */
  public static OnBoardingUseCaseImpl newInstance(OnBoardingRepository onBoardingRepository,
      SecureInstanceIdRepository secureInstanceIdProvider,
      GetFilteredOnBoardingListUseCase getFilteredOnBoardingListUseCase,
      RefreshOnBoardingIfExpiredUseCase refreshOnBoardingIfExpiredUseCase,
      MarkOnBoardingAsSeenUseCase markOnBoardingAsSeenUseCase) {
    return new OnBoardingUseCaseImpl(onBoardingRepository, secureInstanceIdProvider, getFilteredOnBoardingListUseCase, refreshOnBoardingIfExpiredUseCase, markOnBoardingAsSeenUseCase);
  }
}
