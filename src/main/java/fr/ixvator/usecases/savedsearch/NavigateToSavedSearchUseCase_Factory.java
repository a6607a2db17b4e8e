/*
 * Creates NavigateToSavedSearchUseCase for Dagger from a SavedSearchUseCase and a logged-in flag.
 * get resolves the saved-search use case straight away but passes the flag's provider on
 * unchanged. The created use case can therefore read the current login state later, rather than a
 * value fixed at creation. No scope is recorded, and every get call builds a new instance.
 */
package fr.ixvator.usecases.savedsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class NavigateToSavedSearchUseCase_Factory implements Factory<NavigateToSavedSearchUseCase> {
  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public NavigateToSavedSearchUseCase_Factory(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public NavigateToSavedSearchUseCase get() {
    return newInstance(savedSearchUseCaseProvider.get(), isUserLoggedInProvider);
  }

  public static NavigateToSavedSearchUseCase_Factory create(
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new NavigateToSavedSearchUseCase_Factory(savedSearchUseCaseProvider, isUserLoggedInProvider);
  }

  public static NavigateToSavedSearchUseCase newInstance(SavedSearchUseCase savedSearchUseCase,
      Provider<Boolean> isUserLoggedIn) {
    return new NavigateToSavedSearchUseCase(savedSearchUseCase, isUserLoggedIn);
  }
}
