/*
 * Supplies SavedSearchCreationViewModel.Factory objects from five providers: a
 * SavedStateRegistryOwner, the saved-search creation use case, the add-saved-search use case, the
 * search-request-model use case and the tracker. get pulls one value from each provider and
 * forwards them to newInstance, which calls the Factory constructor. create mirrors the public
 * constructor. newInstance builds a Factory directly from values the caller already holds.
 */
package fr.ixvator.features.savedsearchcreation;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.savedsearch.AddSavedSearchUseCase;
import fr.ixvator.usecases.savedsearchcreation.SavedSearchCreationUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchCreationViewModel_Factory_Factory implements Factory<SavedSearchCreationViewModel.Factory> {
  /**
   * The owner is fetched at each get like the other inputs, so each Factory is tied to whichever
   * SavedStateRegistryOwner this provider returns at that moment. get must therefore run only
   * where that provider can supply the intended owner.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<SavedSearchCreationUseCase> savedSearchCreationUseCaseProvider;

  private final Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SavedSearchCreationTracker> trackerProvider;

  public SavedSearchCreationViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<SavedSearchCreationUseCase> savedSearchCreationUseCaseProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SavedSearchCreationTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.savedSearchCreationUseCaseProvider = savedSearchCreationUseCaseProvider;
    this.addSavedSearchUseCaseProvider = addSavedSearchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SavedSearchCreationViewModel.Factory get() {
    // Providers are called left to right in the order owner, creation use case, add use case,
    // request-model use case, tracker, and a new Factory is built on every call with no caching in
    // this class. If any provider throws, no Factory is returned.
    return newInstance(ownerProvider.get(), savedSearchCreationUseCaseProvider.get(), addSavedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), trackerProvider.get());
  }

  public static SavedSearchCreationViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<SavedSearchCreationUseCase> savedSearchCreationUseCaseProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SavedSearchCreationTracker> trackerProvider) {
    return new SavedSearchCreationViewModel_Factory_Factory(ownerProvider, savedSearchCreationUseCaseProvider, addSavedSearchUseCaseProvider, searchRequestModelUseCaseProvider, trackerProvider);
  }

  public static SavedSearchCreationViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      SavedSearchCreationUseCase savedSearchCreationUseCase,
      AddSavedSearchUseCase addSavedSearchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, SavedSearchCreationTracker tracker) {
    // Arguments are positional and must match the Factory constructor's parameter order. Swapping
    // the two use cases that share no type would fail to compile, but two same-typed parameters
    // would not.
    return new SavedSearchCreationViewModel.Factory(owner, savedSearchCreationUseCase, addSavedSearchUseCase, searchRequestModelUseCase, tracker);
  }
}
