/*
 * Builds CategoryPickerViewModel objects from three providers kept since construction: a
 * CategoriesUseCase, a CategoryPickerTracker and a SavedStateHandle. Each get call pulls one value
 * from each provider and passes them to newInstance, which calls the view model constructor. The
 * static create method builds the factory with the same argument order as the constructor.
 */
package fr.ixvator.features.categorypicker.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.categorypicker.CategoryPickerTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryPickerViewModel_Factory implements Factory<CategoryPickerViewModel> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * The tracker is injected through its interface type, so the concrete tracker comes from
   * whatever binding supplies that interface.
   */
  public final Provider<CategoryPickerTracker> categoryPickerTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CategoryPickerViewModel_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoryPickerTracker> categoryPickerTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.categoryPickerTrackerProvider = categoryPickerTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CategoryPickerViewModel get() {
    // Java evaluates arguments left to right, so the use case, the tracker and the saved state
    // handle are requested in that order, and any provider that throws stops the rest.
    return newInstance(categoriesUseCaseProvider.get(), categoryPickerTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static CategoryPickerViewModel_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CategoryPickerTracker> categoryPickerTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The argument order must match the constructor, since all three providers are passed by
    // position.
    return new CategoryPickerViewModel_Factory(categoriesUseCaseProvider, categoryPickerTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without providers.
   * The arguments follow the constructor's order, with the saved state handle last.
   */
  public static CategoryPickerViewModel newInstance(CategoriesUseCase categoriesUseCase,
      CategoryPickerTracker categoryPickerTracker, SavedStateHandle savedStateHandle) {
    return new CategoryPickerViewModel(categoriesUseCase, categoryPickerTracker, savedStateHandle);
  }
}
