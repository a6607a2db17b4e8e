/*
 * Assembles GetAdViewProProfileUseCase for Dagger from a ProProfileRepository and a
 * CategoriesUseCase. Both arrive as Providers stored in the factory; get() resolves each once per
 * call and forwards them to newInstance(). create() builds a new factory on every call, unlike the
 * dependency-free factories that reuse a single holder instance.
 */
package fr.ixvator.libraries.adviewshared.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.proprofile.ProProfileRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAdViewProProfileUseCase_Factory implements Factory<GetAdViewProProfileUseCase> {
  public final Provider<ProProfileRepository> repositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetAdViewProProfileUseCase_Factory(Provider<ProProfileRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetAdViewProProfileUseCase get() {
    // Arguments go in constructor order, repository first and then the categories use case; the
    // two providers cannot be swapped by mistake because their types differ.
    return newInstance(repositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static GetAdViewProProfileUseCase_Factory create(
      Provider<ProProfileRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetAdViewProProfileUseCase_Factory(repositoryProvider, categoriesUseCaseProvider);
  }

  public static GetAdViewProProfileUseCase newInstance(ProProfileRepository repository,
      CategoriesUseCase categoriesUseCase) {
    return new GetAdViewProProfileUseCase(repository, categoriesUseCase);
  }
}
