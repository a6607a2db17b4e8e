/*
 * Builds a SponsoredSectionFormViewModel from four dependencies: a SavedStateHandle, a
 * PubPelveViaUseCase and two sponsored-content trackers, one legacy and one current. get()
 * resolves all four providers at call time and passes them to newInstance, which hands them to the
 * constructor in that fixed order; create only stores the providers. No instance is kept, so every
 * get() produces a separate view model.
 */
package fr.ixvator.features.pubformcontent.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.sponsoredcontenttracker.SponsoredContentTrackerLegacy;
import fr.ixvator.usecases.pubsponsoredform.PubPelveViaUseCase;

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
public final class SponsoredSectionFormViewModel_Factory implements Factory<SponsoredSectionFormViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider;

  // Both tracker types are injected side by side and the constructor receives each, so removing
  // either one means changing this factory, create, newInstance and the view-model constructor
  // together.
  public final Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider;

  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  public SponsoredSectionFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider,
      Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pubPelveViaUseCaseProvider = pubPelveViaUseCaseProvider;
    this.sponsoredContentTrackerLegacyProvider = sponsoredContentTrackerLegacyProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
  }

  @Override
  public SponsoredSectionFormViewModel get() {
    // Providers are called left to right in constructor order; an exception from any of them
    // aborts construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), pubPelveViaUseCaseProvider.get(), sponsoredContentTrackerLegacyProvider.get(), sponsoredContentTrackerProvider.get());
  }

  public static SponsoredSectionFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider,
      Provider<SponsoredContentTrackerLegacy> sponsoredContentTrackerLegacyProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider) {
    return new SponsoredSectionFormViewModel_Factory(savedStateHandleProvider, pubPelveViaUseCaseProvider, sponsoredContentTrackerLegacyProvider, sponsoredContentTrackerProvider);
  }

  public static SponsoredSectionFormViewModel newInstance(SavedStateHandle savedStateHandle,
      PubPelveViaUseCase pubPelveViaUseCase,
      SponsoredContentTrackerLegacy sponsoredContentTrackerLegacy,
      SponsoredContentTracker sponsoredContentTracker) {
    // Static entry for building the view model from explicit arguments without going through
    // Provider wrappers.
    return new SponsoredSectionFormViewModel(savedStateHandle, pubPelveViaUseCase, sponsoredContentTrackerLegacy, sponsoredContentTracker);
  }
}
