/*
 * Supplies SponsoredSectionFormViewModel.Factory objects for Dagger. create only wraps the three
 * providers, and nothing is resolved until get is called. Each get then pulls a saved-state owner,
 * a PubPelveViaUseCase and a SponsoredContentTracker and passes them to newInstance, which calls
 * the Factory constructor. Code that already holds those three values can call newInstance
 * directly.
 */
package fr.ixvator.features.pubformcontent.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sponsoredcontenttracker.SponsoredContentTracker;
import fr.ixvator.usecases.pubsponsoredform.PubPelveViaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsoredSectionFormViewModel_Factory_Factory implements Factory<SponsoredSectionFormViewModel.Factory> {
  /**
   * Supplies the saved-state owner that is passed first to the view-model factory constructor.
   */
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider;

  public final Provider<SponsoredContentTracker> sponsoredContentTrackerProvider;

  public SponsoredSectionFormViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.pubPelveViaUseCaseProvider = pubPelveViaUseCaseProvider;
    this.sponsoredContentTrackerProvider = sponsoredContentTrackerProvider;
  }

  @Override
  public SponsoredSectionFormViewModel.Factory get() {
    // The providers are read in constructor parameter order, and fresh values are taken on every
    // get call.
    return newInstance(ownerProvider.get(), pubPelveViaUseCaseProvider.get(), sponsoredContentTrackerProvider.get());
  }

  public static SponsoredSectionFormViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<PubPelveViaUseCase> pubPelveViaUseCaseProvider,
      Provider<SponsoredContentTracker> sponsoredContentTrackerProvider) {
    return new SponsoredSectionFormViewModel_Factory_Factory(ownerProvider, pubPelveViaUseCaseProvider, sponsoredContentTrackerProvider);
  }

  public static SponsoredSectionFormViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, PubPelveViaUseCase pubPelveViaUseCase,
      SponsoredContentTracker sponsoredContentTracker) {
    return new SponsoredSectionFormViewModel.Factory(owner, pubPelveViaUseCase, sponsoredContentTracker);
  }
}
