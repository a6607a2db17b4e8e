/*
 * Creates VerifiedPhoneNumberUsageViewModel for Dagger from providers of a SavedStateHandle, brand
 * configuration defaults and a tracker handler. The constructor or create keeps the providers. get
 * resolves all three on each call and passes them in constructor order to newInstance, which
 * builds the view model directly.
 */
package fr.ixvator.features.verifiedphonenumberusage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.verifiedphonenumberusage.tracker.TrackerHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifiedPhoneNumberUsageViewModel_Factory implements Factory<VerifiedPhoneNumberUsageViewModel> {
  /**
   * Held as providers so resolution waits until get, and every get call builds a new view model.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<TrackerHandler> trackerHandlerProvider;

  public VerifiedPhoneNumberUsageViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<TrackerHandler> trackerHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.trackerHandlerProvider = trackerHandlerProvider;
  }

  @Override
  public VerifiedPhoneNumberUsageViewModel get() {
    // Resolution follows argument order: saved state first, then brand defaults, then the tracker
    // handler.
    return newInstance(savedStateHandleProvider.get(), brandConfigurationDefaultsProvider.get(), trackerHandlerProvider.get());
  }

  public static VerifiedPhoneNumberUsageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<TrackerHandler> trackerHandlerProvider) {
    return new VerifiedPhoneNumberUsageViewModel_Factory(savedStateHandleProvider, brandConfigurationDefaultsProvider, trackerHandlerProvider);
  }

  /**
   * Takes values the caller has already resolved and never touches the providers, so nothing is
   * looked up here.
   */
  public static VerifiedPhoneNumberUsageViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandConfigurationDefaults brandConfigurationDefaults, TrackerHandler trackerHandler) {
    return new VerifiedPhoneNumberUsageViewModel(savedStateHandle, brandConfigurationDefaults, trackerHandler);
  }
}
