/*
 * Produces TrackingCategoryUseCaseImpl for Dagger: get resolves a CategoriesUseCase from the held
 * provider and passes it to newInstance, which calls the constructor.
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
public final class TrackingCategoryUseCaseImpl_Factory implements Factory<TrackingCategoryUseCaseImpl> {
  /**
   * Stored unresolved, so the categories dependency is fetched on each get call rather than when
   * the factory is built.
   */
  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public TrackingCategoryUseCaseImpl_Factory(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public TrackingCategoryUseCaseImpl get() {
    return newInstance(categoriesUseCaseProvider.get());
  }

  public static TrackingCategoryUseCaseImpl_Factory create(
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new TrackingCategoryUseCaseImpl_Factory(categoriesUseCaseProvider);
  }

  /**
   * Shared construction path; get delegates here, so direct callers and Dagger build the use case
   * identically.
   */
  public static TrackingCategoryUseCaseImpl newInstance(CategoriesUseCase categoriesUseCase) {
    return new TrackingCategoryUseCaseImpl(categoriesUseCase);
  }
}
