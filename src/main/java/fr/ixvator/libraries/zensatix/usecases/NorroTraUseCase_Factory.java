/*
 * Creates NorroTraUseCase instances from five providers: the ZensaTix repository, an application
 * Context, GetRegionDeptUseCase, CategoriesUseCase and a qualified CoroutineScope. get() resolves
 * each provider at call time, in constructor order, and passes the values to newInstance, so each
 * call builds a new use case. The constructor and create only store providers; no dependency is
 * resolved until get() is called.
 */
package fr.ixvator.libraries.zensatix.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.zensatix.ZensaTixRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Context is the ApplicationContext one and the CoroutineScope comes from the Dispatcher
 * qualifier, so swapping either binding changes which scope NorroTraUseCase launches work on.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class NorroTraUseCase_Factory implements Factory<NorroTraUseCase> {
  // Stored as providers, not values, so building the factory does not create any of these
  // dependencies.
  public final Provider<ZensaTixRepository> zensaTixRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Bound through the Dispatcher qualifier; the field name alone does not say which dispatcher
  // backs the scope.
  public final Provider<CoroutineScope> defaultScopeProvider;

  public NorroTraUseCase_Factory(Provider<ZensaTixRepository> zensaTixRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    this.zensaTixRepositoryProvider = zensaTixRepositoryProvider;
    this.contextProvider = contextProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  @Override
  public NorroTraUseCase get() {
    // The providers are called left to right, so the repository is resolved first and the scope
    // last; if any of them throws, NorroTraUseCase is not built.
    return newInstance(zensaTixRepositoryProvider.get(), contextProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), defaultScopeProvider.get());
  }

  public static NorroTraUseCase_Factory create(
      Provider<ZensaTixRepository> zensaTixRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    // Only wraps the five providers in a new factory and resolves none of them.
    return new NorroTraUseCase_Factory(zensaTixRepositoryProvider, contextProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider, defaultScopeProvider);
  }

  // Argument order must match the NorroTraUseCase constructor exactly; the repository comes first
  // and the scope last.
  public static NorroTraUseCase newInstance(ZensaTixRepository zensaTixRepository,
      Context context, GetRegionDeptUseCase getRegionDeptUseCase,
      CategoriesUseCase categoriesUseCase, CoroutineScope defaultScope) {
    // No null check is made at this step; the arguments go straight to the constructor.
    return new NorroTraUseCase(zensaTixRepository, context, getRegionDeptUseCase, categoriesUseCase, defaultScope);
  }
}
