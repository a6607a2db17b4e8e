/*
 * Builds the learn-more view model for the injection graph. The two providers are stored when the
 * factory is built, and each get() call reads both of them and passes the values to newInstance,
 * which calls the view model constructor. create is the static way to build the factory from
 * providers. newInstance lets a caller that already holds both values skip the providers.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifiedPhoneNumberUsageLearnMoreViewModel_Factory implements Factory<VerifiedPhoneNumberUsageLearnMoreViewModel> {
  // Neither provider is read until get(), so building the factory does not build the saved state
  // handle or the tracker.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VerifiedPhoneNumberUsageLearnMoreTracking> trackerProvider;

  public VerifiedPhoneNumberUsageLearnMoreViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifiedPhoneNumberUsageLearnMoreTracking> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VerifiedPhoneNumberUsageLearnMoreViewModel get() {
    // The providers are read on every call, in argument order, with nothing cached here. Whether
    // two calls share a tracker depends on that provider's scope.
    return newInstance(savedStateHandleProvider.get(), trackerProvider.get());
  }

  public static VerifiedPhoneNumberUsageLearnMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VerifiedPhoneNumberUsageLearnMoreTracking> trackerProvider) {
    return new VerifiedPhoneNumberUsageLearnMoreViewModel_Factory(savedStateHandleProvider, trackerProvider);
  }

  // This is a plain constructor call with no null checks. Any checks the view model has run inside
  // its own constructor.
  public static VerifiedPhoneNumberUsageLearnMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      VerifiedPhoneNumberUsageLearnMoreTracking tracker) {
    return new VerifiedPhoneNumberUsageLearnMoreViewModel(savedStateHandle, tracker);
  }
}
