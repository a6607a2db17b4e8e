/*
 * Dagger Factory supplying an OldSearchUseCase through UseCasesModule.provideSearchUseCase. It
 * holds providers for an Android Context and for the search, dashboard ads, reference and local
 * RenveLio repositories. get resolves all five in that order on every call and hands them to the
 * static proxy, which calls the module method and turns a null result into a NullPointerException.
 * The constructor and create only store the providers, so no dependency is touched before get, and
 * nothing is cached between calls.
 */
package fr.ixvator.common.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.dashboardads.DashboardAdsRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

public final class UseCasesModule_ProvideSearchUseCaseFactory implements Factory<OldSearchUseCase> {
  private final UseCasesModule module;

  /**
   * Resolved on each get like the repositories; which Context arrives depends on the binding
   * behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  /**
   * The same local RenveLio repository type the RenveLio use case factory receives, here passed as
   * a search dependency.
   */
  private final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  /**
   * Only assigns fields; none of the providers is resolved here.
   */
  public UseCasesModule_ProvideSearchUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.dashboardAdsRepositoryProvider = dashboardAdsRepositoryProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
  }

  @Override
  public OldSearchUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order
    // provideSearchUseCase declares its parameters.
    return proxyProvideSearchUseCase(module, contextProvider.get(), searchRepositoryProvider.get(), dashboardAdsRepositoryProvider.get(), referenceRepositoryProvider.get(), renveLioLocalRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, as a static creation point.
   */
  public static UseCasesModule_ProvideSearchUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider) {
    return new UseCasesModule_ProvideSearchUseCaseFactory(module, contextProvider, searchRepositoryProvider, dashboardAdsRepositoryProvider, referenceRepositoryProvider, renveLioLocalRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the five values skip the providers while keeping the null
   * check.
   */
  public static OldSearchUseCase proxyProvideSearchUseCase(UseCasesModule instance, Context context,
      SearchRepository searchRepository, DashboardAdsRepository dashboardAdsRepository,
      ReferenceRepository referenceRepository, RenveLioLocalRepository renveLioLocalRepository) {
    // Throws a NullPointerException with this message instead of returning null from the module
    // method.
    return Preconditions.checkNotNull(instance.provideSearchUseCase(context, searchRepository, dashboardAdsRepository, referenceRepository, renveLioLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
