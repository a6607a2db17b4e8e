/*
 * Produces TrackingCategoryUseCase objects, each wrapping the CategoriesUseCase that its single
 * provider returns at the moment get() is called.
 */
package fr.ixvator.usecases.trackingcategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingCategoryUseCase_Factory implements Factory<TrackingCategoryUseCase> {
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public TrackingCategoryUseCase_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public TrackingCategoryUseCase get() {
    // The provider is asked anew on each call and no result is kept, so repeated calls give
    // distinct use case objects.
    return newInstance(categoriesUseCaseProvider.get());
  }

  public static TrackingCategoryUseCase_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new TrackingCategoryUseCase_Factory(categoriesUseCaseProvider);
  }

  // Builds directly from a ready CategoriesUseCase, bypassing the provider.
  public static TrackingCategoryUseCase newInstance(CategoriesUseCase categoriesUseCase) {
    return new TrackingCategoryUseCase(categoriesUseCase);
  }
}
