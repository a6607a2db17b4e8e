/*
 * Supplies GetCategoryUseCase instances by resolving a ReferenceRepository and a
 * FormsDataRepository from its two providers and passing them to the constructor. get resolves
 * both providers on every call and always builds a new use case. newInstance performs the same
 * construction from objects that already exist, and create only wraps the providers.
 */
package fr.ixvator.libraries.deeplink.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.reference.ReferenceRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoryUseCase_Factory implements Factory<GetCategoryUseCase> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public GetCategoryUseCase_Factory(Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
  }

  @Override
  public GetCategoryUseCase get() {
    // Java evaluates arguments left to right, so the reference repository is resolved before the
    // forms data repository.
    return newInstance(referenceRepositoryProvider.get(), formsDataRepositoryProvider.get());
  }

  public static GetCategoryUseCase_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider) {
    return new GetCategoryUseCase_Factory(referenceRepositoryProvider, formsDataRepositoryProvider);
  }

  // Uses no providers, so a caller that already holds both repositories can build a use case
  // directly.
  public static GetCategoryUseCase newInstance(ReferenceRepository referenceRepository,
      FormsDataRepository formsDataRepository) {
    return new GetCategoryUseCase(referenceRepository, formsDataRepository);
  }
}
