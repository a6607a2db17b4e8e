/*
 * Builds ZenleRelViewModel from four providers: get() resolves the SavedStateHandle,
 * IsEligibleForBundleUseCase and VelveLixTracker providers, but passes the Boolean provider itself
 * through to the ViewModel's constructor. Because the ViewModel receives the Provider rather than
 * a resolved value, when and how often the IsUserLoggedIn value is read is left to the ViewModel,
 * not fixed at construction.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.eligibility.IsEligibleForBundleUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class ZenleRelViewModel_Factory implements Factory<ZenleRelViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<IsEligibleForBundleUseCase> isEligibleForBundleUseCaseProvider;

  public final Provider<VelveLixTracker> velveLixTrackerProvider;

  /**
   * Bound under the IsUserLoggedIn qualifier named in the class metadata, and never resolved by
   * this class.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public ZenleRelViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<IsEligibleForBundleUseCase> isEligibleForBundleUseCaseProvider,
      Provider<VelveLixTracker> velveLixTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.handleProvider = handleProvider;
    this.isEligibleForBundleUseCaseProvider = isEligibleForBundleUseCaseProvider;
    this.velveLixTrackerProvider = velveLixTrackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public ZenleRelViewModel get() {
    // The first three arguments are resolved left to right, so a failure in one stops the later
    // ones and no ViewModel is built.
    return newInstance(handleProvider.get(), isEligibleForBundleUseCaseProvider.get(), velveLixTrackerProvider.get(), isUserLoggedInProvider);
  }

  public static ZenleRelViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<IsEligibleForBundleUseCase> isEligibleForBundleUseCaseProvider,
      Provider<VelveLixTracker> velveLixTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new ZenleRelViewModel_Factory(handleProvider, isEligibleForBundleUseCaseProvider, velveLixTrackerProvider, isUserLoggedInProvider);
  }

  /**
   * Unlike the listing ViewModel factory, takes the Boolean as a Provider, so a direct caller must
   * wrap any fixed value in one.
   */
  public static ZenleRelViewModel newInstance(SavedStateHandle handle,
      IsEligibleForBundleUseCase isEligibleForBundleUseCase,
      VelveLixTracker velveLixTracker, Provider<Boolean> isUserLoggedInProvider) {
    return new ZenleRelViewModel(handle, isEligibleForBundleUseCase, velveLixTracker, isUserLoggedInProvider);
  }
}
