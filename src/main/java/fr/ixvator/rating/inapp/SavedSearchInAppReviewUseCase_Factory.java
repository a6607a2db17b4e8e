/*
 * Builds SavedSearchInAppReviewUseCase from three dependencies: an InAppReviewUseCase, a
 * SharedPreferencesManager and a SavedSearchUseCase. get() resolves the providers in that order
 * and hands the results to newInstance, which passes them straight to the constructor. create()
 * bundles the three providers into a new factory. newInstance lets callers that already hold the
 * dependencies skip the providers entirely.
 */
package fr.ixvator.rating.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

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
public final class SavedSearchInAppReviewUseCase_Factory implements Factory<SavedSearchInAppReviewUseCase> {
  // Each of the three provider fields is read only inside get(), so the dependencies are obtained
  // at the moment a use case is requested rather than when the factory is built.
  public final Provider<InAppReviewUseCase> inAppReviewUseCaseProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public SavedSearchInAppReviewUseCase_Factory(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.inAppReviewUseCaseProvider = inAppReviewUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public SavedSearchInAppReviewUseCase get() {
    // The argument order must match newInstance and the constructor: review use case, then
    // preferences manager, then saved-search use case. Each call resolves all three providers
    // again and constructs a new use case.
    return newInstance(inAppReviewUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static SavedSearchInAppReviewUseCase_Factory create(
      Provider<InAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new SavedSearchInAppReviewUseCase_Factory(inAppReviewUseCaseProvider, sharedPreferencesManagerProvider, savedSearchUseCaseProvider);
  }

  // The parameters keep the same order as the constructor, so every caller, whether it goes
  // through get() or calls this method directly, reaches the constructor the same way.
  public static SavedSearchInAppReviewUseCase newInstance(
      InAppReviewUseCase inAppReviewUseCase, SharedPreferencesManager sharedPreferencesManager,
      SavedSearchUseCase savedSearchUseCase) {
    return new SavedSearchInAppReviewUseCase(inAppReviewUseCase, sharedPreferencesManager, savedSearchUseCase);
  }
}
