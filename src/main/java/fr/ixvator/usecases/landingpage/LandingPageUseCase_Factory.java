/*
 * Supplies LandingPageUseCase instances to Dagger from a LandingPageRepository provider and a
 * CategoriesUseCase provider. The providers are kept in final fields and dereferenced on each get.
 * Their results go to newInstance, whose argument order matches the LandingPageUseCase
 * constructor.
 */
package fr.ixvator.usecases.landingpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.landingpage.LandingPageRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingPageUseCase_Factory implements Factory<LandingPageUseCase> {
  public final Provider<LandingPageRepository> landingPageRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public LandingPageUseCase_Factory(Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.landingPageRepositoryProvider = landingPageRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public LandingPageUseCase get() {
    // Providers are resolved here rather than in the constructor, so dependencies are obtained
    // only when a use case is actually requested, and again on every request.
    return newInstance(landingPageRepositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  public static LandingPageUseCase_Factory create(
      Provider<LandingPageRepository> landingPageRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new LandingPageUseCase_Factory(landingPageRepositoryProvider, categoriesUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers and wraps objects the caller already holds.
   */
  public static LandingPageUseCase newInstance(LandingPageRepository landingPageRepository,
      CategoriesUseCase categoriesUseCase) {
    return new LandingPageUseCase(landingPageRepository, categoriesUseCase);
  }
}
