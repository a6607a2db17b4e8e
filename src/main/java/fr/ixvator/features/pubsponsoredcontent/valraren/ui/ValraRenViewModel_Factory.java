/*
 * Creates ValraRenViewModel instances from four providers: the saved-state handle, a legacy and a
 * current sponsored-content tracker, and the consent-management use case. get pulls one value from
 * each provider in constructor order and hands them to newInstance, which calls the constructor
 * directly. create only wraps the providers, and nothing is built until get. Each get call builds
 * a new view model, and any caching is left to the calling component.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTrackerLegacy;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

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
public final class ValraRenViewModel_Factory implements Factory<ValraRenViewModel> {
  // The handle fetched from this provider goes straight into the view model's constructor; the
  // factory keeps no reference to it.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider;

  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public ValraRenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sponsoredContentTrackerLegacyProvider = sponsoredContentTrackerLegacyProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public ValraRenViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not called and no view
    // model is built.
    return newInstance(savedStateHandleProvider.get(), sponsoredContentTrackerLegacyProvider.get(), sponsoredContentTrackerProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static ValraRenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new ValraRenViewModel_Factory(savedStateHandleProvider, sponsoredContentTrackerLegacyProvider, sponsoredContentTrackerProvider, consentManagementUseCaseProvider);
  }

  public static ValraRenViewModel newInstance(SavedStateHandle savedStateHandle,
      SponsoredContentTrackerLegacy sponsoredContentTrackerLegacy,
      SponsoredContentTracker sponsoredContentTracker,
      ConsentManagementUseCase consentManagementUseCase) {
    // This adds no checks, so null arguments reach the constructor unchanged.
    return new ValraRenViewModel(savedStateHandle, sponsoredContentTrackerLegacy, sponsoredContentTracker, consentManagementUseCase);
  }
}
