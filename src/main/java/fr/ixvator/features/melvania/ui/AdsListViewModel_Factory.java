/*
 * Builds AdsListViewModel objects from five providers: saved state, brand defaults, two host
 * booking use cases and the tracker. The constructor and create only keep the providers, and get()
 * resolves all five at once, then hands them to newInstance. Because no state carries over between
 * calls, every get() yields a new view model.
 */
package fr.ixvator.features.melvania.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.melvania.tracking.MelvaNiaTracker;
import fr.ixvator.usecases.bookingmanagement.GetHostBookingsWaitingApprovalUseCase;
import fr.ixvator.usecases.bookingmanagement.GetHostHolidaysAdsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsListViewModel_Factory implements Factory<AdsListViewModel> {
  /**
   * Each provider field is read on every get() rather than once, so a provider must stay usable
   * for as long as this factory is in use.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<GetHostHolidaysAdsUseCase> hostHolidaysAdsUseCaseProvider;

  public final Provider<GetHostBookingsWaitingApprovalUseCase> hostBookingsWaitingApprovalUseCaseProvider;

  public final Provider<MelvaNiaTracker> melvaNiaTrackerProvider;

  public AdsListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetHostHolidaysAdsUseCase> hostHolidaysAdsUseCaseProvider,
      Provider<GetHostBookingsWaitingApprovalUseCase> hostBookingsWaitingApprovalUseCaseProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.hostHolidaysAdsUseCaseProvider = hostHolidaysAdsUseCaseProvider;
    this.hostBookingsWaitingApprovalUseCaseProvider = hostBookingsWaitingApprovalUseCaseProvider;
    this.melvaNiaTrackerProvider = melvaNiaTrackerProvider;
  }

  @Override
  public AdsListViewModel get() {
    // Resolved values are passed by position in the constructor's order. All five parameter types
    // differ, so putting two of them in the wrong order would fail to compile rather than silently
    // swap dependencies.
    return newInstance(savedStateHandleProvider.get(), brandConfigurationDefaultsProvider.get(), hostHolidaysAdsUseCaseProvider.get(), hostBookingsWaitingApprovalUseCaseProvider.get(), melvaNiaTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that reuse one held
   * instance, because each factory captures its own set of providers.
   */
  public static AdsListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetHostHolidaysAdsUseCase> hostHolidaysAdsUseCaseProvider,
      Provider<GetHostBookingsWaitingApprovalUseCase> hostBookingsWaitingApprovalUseCaseProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    return new AdsListViewModel_Factory(savedStateHandleProvider, brandConfigurationDefaultsProvider, hostHolidaysAdsUseCaseProvider, hostBookingsWaitingApprovalUseCaseProvider, melvaNiaTrackerProvider);
  }

  /**
   * This is the direct construction path used by get(), and it consults no provider.
   */
  public static AdsListViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandConfigurationDefaults brandConfigurationDefaults,
      GetHostHolidaysAdsUseCase hostHolidaysAdsUseCase,
      GetHostBookingsWaitingApprovalUseCase hostBookingsWaitingApprovalUseCase,
      MelvaNiaTracker melvaNiaTracker) {
    return new AdsListViewModel(savedStateHandle, brandConfigurationDefaults, hostHolidaysAdsUseCase, hostBookingsWaitingApprovalUseCase, melvaNiaTracker);
  }
}
