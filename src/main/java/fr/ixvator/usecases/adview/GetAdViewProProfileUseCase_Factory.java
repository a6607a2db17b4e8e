/*
 * Dagger factory for GetAdViewProProfileUseCase that combines a pro-profile repository and a
 * category use case. get() resolves both providers once per call and builds a new use case through
 * newInstance, while create only stores the providers.
 */
package fr.ixvator.usecases.adview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.proprofile.ProProfileRepository;
import fr.ixvator.domains.category.CategoriesUseCase;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so nothing is cached and each get() yields a
 * distinct instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAdViewProProfileUseCase_Factory implements Factory<GetAdViewProProfileUseCase> {
  private final Provider<ProProfileRepository> repositoryProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetAdViewProProfileUseCase_Factory(Provider<ProProfileRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetAdViewProProfileUseCase get() {
    return newInstance(repositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static GetAdViewProProfileUseCase_Factory create(
      Provider<ProProfileRepository> repositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetAdViewProProfileUseCase_Factory(repositoryProvider, categoriesUseCaseProvider);
  }

  // The category use case arrives as cuc and goes into the second constructor position, after the
  // repository, matching the order get() uses.
  public static GetAdViewProProfileUseCase newInstance(ProProfileRepository repository,
      CategoriesUseCase cuc) {
    return new GetAdViewProProfileUseCase(repository, cuc);
  }
}
