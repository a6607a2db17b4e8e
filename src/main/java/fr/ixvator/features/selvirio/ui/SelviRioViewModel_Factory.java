/*
 * Creates SelviRioViewModel objects from seven dependencies: a SavedStateHandle, a
 * NorroTraUseCase, a RenveLioUseCaseOld, a CategoriesUseCase, an AdObreRiaUseCase, a
 * SelviRioTracker and a ListingBuilder. Each one arrives as a provider held in a final field. get
 * resolves all seven and passes them to newInstance, which calls the ViewModel constructor in the
 * same argument order. SelviRioViewModel_HiltModules binds the class into Hilt's ViewModel map.
 */
package fr.ixvator.features.selvirio.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.selvirio.SelviRioTracker;
import fr.ixvator.libraries.listingfactory.ListingBuilder;
import fr.ixvator.libraries.zensatix.usecases.NorroTraUseCase;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelviRioViewModel_Factory implements Factory<SelviRioViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<NorroTraUseCase> norroTraUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  // This provider yields whatever binding supplies SelviRioTracker. One example is
  // SelviRioTracker_Factory.get, which builds a tracker from its own two providers.
  public final Provider<SelviRioTracker> trackerProvider;

  public final Provider<ListingBuilder> listingBuilderProvider;

  public SelviRioViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<NorroTraUseCase> norroTraUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<SelviRioTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    this.handleProvider = handleProvider;
    this.norroTraUseCaseProvider = norroTraUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.listingBuilderProvider = listingBuilderProvider;
  }

  @Override
  public SelviRioViewModel get() {
    // Each call resolves all seven providers in field order, from the handle to the listing
    // builder, and returns a new ViewModel. If any provider throws, no ViewModel is built and the
    // exception reaches the caller.
    return newInstance(handleProvider.get(), norroTraUseCaseProvider.get(), renveLioUseCaseProvider.get(), categoriesUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), trackerProvider.get(), listingBuilderProvider.get());
  }

  public static SelviRioViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<NorroTraUseCase> norroTraUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<SelviRioTracker> trackerProvider,
      Provider<ListingBuilder> listingBuilderProvider) {
    return new SelviRioViewModel_Factory(handleProvider, norroTraUseCaseProvider, renveLioUseCaseProvider, categoriesUseCaseProvider, adObreRiaUseCaseProvider, trackerProvider, listingBuilderProvider);
  }

  // Called directly, this bypasses the providers, so the caller must hand in already-built
  // dependencies in the constructor's order.
  public static SelviRioViewModel newInstance(SavedStateHandle handle,
      NorroTraUseCase norroTraUseCase, RenveLioUseCaseOld renveLioUseCase,
      CategoriesUseCase categoriesUseCase, AdObreRiaUseCase adObreRiaUseCase,
      SelviRioTracker tracker, ListingBuilder listingBuilder) {
    return new SelviRioViewModel(handle, norroTraUseCase, renveLioUseCase, categoriesUseCase, adObreRiaUseCase, tracker, listingBuilder);
  }
}
