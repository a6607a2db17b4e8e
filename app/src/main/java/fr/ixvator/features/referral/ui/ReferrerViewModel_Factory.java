/*
 * Builds ReferrerViewModel objects for dependency injection by taking one value from each of three
 * providers and passing them to the view model's constructor. create wraps the providers in a new
 * factory, and get resolves them again on each call. newInstance is the shared construction step,
 * open to callers that already hold the three dependencies.
 */
package fr.ixvator.features.referral.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.referral.tracking.ReferrerTracker;
import fr.ixvator.usecases.referralusecase.ReferralUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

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
public final class ReferrerViewModel_Factory implements Factory<ReferrerViewModel> {
  // Each provider is held unresolved, and nothing is fetched until get runs.
  public final Provider<ReferralUseCase> referralUseCaseProvider;

  public final Provider<ReferrerTracker> referrerTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ReferrerViewModel_Factory(Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<ReferrerTracker> referrerTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.referrerTrackerProvider = referrerTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ReferrerViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared or fresh depends on
    // how those providers are scoped. The arguments follow the constructor's parameter order.
    return newInstance(referralUseCaseProvider.get(), referrerTrackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static ReferrerViewModel_Factory create(
      Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<ReferrerTracker> referrerTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ReferrerViewModel_Factory(referralUseCaseProvider, referrerTrackerProvider, getUserUseCaseProvider);
  }

  public static ReferrerViewModel newInstance(ReferralUseCase referralUseCase,
      ReferrerTracker referrerTracker, GetUserUseCase getUserUseCase) {
    return new ReferrerViewModel(referralUseCase, referrerTracker, getUserUseCase);
  }
}
