/*
 * Supplies GetAdByIdUseCaseImpl instances to Dagger from four providers: a Context, a search
 * repository, a region and department use case and a categories use case. create stores the
 * providers, get resolves each one and hands the values to newInstance, which invokes the
 * constructor. Nothing is cached, so each get call builds a new use case.
 */
package fr.ixvator.usecases.getadbyid;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries the Hilt ApplicationContext
 * qualifier, so contextProvider has to be wired to the application-context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetAdByIdUseCaseImpl_Factory implements Factory<GetAdByIdUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public GetAdByIdUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public GetAdByIdUseCaseImpl get() {
    // Arguments are resolved left to right in constructor order; a provider that throws stops
    // construction before any later provider is queried.
    return newInstance(contextProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get());
  }

  public static GetAdByIdUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new GetAdByIdUseCaseImpl_Factory(contextProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider);
  }

  public static GetAdByIdUseCaseImpl newInstance(Context context,
      SearchRepository searchRepository, GetRegionDeptUseCase getRegionDeptUseCase,
      CategoriesUseCase categoriesUseCase) {
    return new GetAdByIdUseCaseImpl(context, searchRepository, getRegionDeptUseCase, categoriesUseCase);
  }
}
