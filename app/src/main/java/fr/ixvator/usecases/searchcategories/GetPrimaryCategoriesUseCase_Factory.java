/*
 * Supplies GetPrimaryCategoriesUseCase objects that depend only on a FormsDataRepository. get
 * resolves the repository provider and hands the result to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package fr.ixvator.usecases.searchcategories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPrimaryCategoriesUseCase_Factory implements Factory<GetPrimaryCategoriesUseCase> {
  private final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetPrimaryCategoriesUseCase_Factory(
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  /**
   * Nothing is cached here. Two calls produce two use-case objects, and they share a repository
   * only if its provider returns the same one each time.
   */
  @Override
  public GetPrimaryCategoriesUseCase get() {
    return newInstance(formsDataRepositoryProvider.get());
  }

  public static GetPrimaryCategoriesUseCase_Factory create(
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetPrimaryCategoriesUseCase_Factory(formsDataRepositoryProvider);
  }

  public static GetPrimaryCategoriesUseCase newInstance(
      FormsDataRepository formsDataRepository) {
    return new GetPrimaryCategoriesUseCase(formsDataRepository);
  }
}
