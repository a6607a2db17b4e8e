/*
 * Creates ProSearchUseCase from an Android Context, a search repository, a region/department use
 * case, a RenveLioLocalRepository, a user repository and a categories use case. Each arrives as a
 * Provider kept from construction. get() resolves all six in constructor order and calls
 * newInstance. The binding is recorded as Singleton-scoped, but this class still builds a new
 * object on every get(); keeping one instance is up to whatever wraps the factory in the
 * component.
 */
package fr.ixvator.usecases.searchusecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

/**
 * One dependency is requested under the ApplicationContext qualifier, so an unqualified binding of
 * the same type cannot satisfy it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProSearchUseCase_Factory implements Factory<ProSearchUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public ProSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public ProSearchUseCase get() {
    // Every provider is resolved on each call. Because Singleton caching happens outside this
    // class, two direct get() calls yield two different ProSearchUseCase objects.
    return newInstance(contextProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), renveLioLocalRepositoryProvider.get(), userRepositoryProvider.get(), categoriesUseCaseProvider.get());
  }

  // Only stores the providers; nothing is resolved until get(), so the graph can be wired before
  // its dependencies exist.
  public static ProSearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new ProSearchUseCase_Factory(contextProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, renveLioLocalRepositoryProvider, userRepositoryProvider, categoriesUseCaseProvider);
  }

  // Builds the use case from values that are already resolved, skipping providers and scoping. The
  // parameter order follows the ProSearchUseCase constructor and must match it exactly.
  public static ProSearchUseCase newInstance(Context context, SearchRepository searchRepository,
      GetRegionDeptUseCase getRegionDeptUseCase,
      RenveLioLocalRepository renveLioLocalRepository, UserRepository userRepository,
      CategoriesUseCase categoriesUseCase) {
    return new ProSearchUseCase(context, searchRepository, getRegionDeptUseCase, renveLioLocalRepository, userRepository, categoriesUseCase);
  }
}
