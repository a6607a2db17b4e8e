/*
 * Creates a RefereeViewModel for Dagger from three dependencies: the referral use case, the
 * referee tracker and a SavedStateHandle. The constructor only stores the three providers and
 * resolves nothing. Each get pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor.
 */
package fr.ixvator.features.referral.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.referral.tracking.RefereeTracker;
import fr.ixvator.usecases.referralusecase.ReferralUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefereeViewModel_Factory implements Factory<RefereeViewModel> {
  public final Provider<ReferralUseCase> referralUseCaseProvider;

  public final Provider<RefereeTracker> refereeTrackerProvider;

  /**
   * This provider is asked for a handle on every get, so it must yield one wherever this factory
   * is used.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RefereeViewModel_Factory(Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<RefereeTracker> refereeTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.refereeTrackerProvider = refereeTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RefereeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in that order. If any
    // of them throws, no view model is constructed and providers later in the list are not called.
    return newInstance(referralUseCaseProvider.get(), refereeTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static RefereeViewModel_Factory create(
      Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<RefereeTracker> refereeTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RefereeViewModel_Factory(referralUseCaseProvider, refereeTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Takes values that are already resolved. The argument order mirrors the RefereeViewModel
   * constructor, so keep both in step when a dependency is added.
   */
  public static RefereeViewModel newInstance(ReferralUseCase referralUseCase,
      RefereeTracker refereeTracker, SavedStateHandle savedStateHandle) {
    return new RefereeViewModel(referralUseCase, refereeTracker, savedStateHandle);
  }
}
