/*
 * Builds DashboardAdsUseCase objects from seven dependencies: a context, the dashboard ads
 * repository, four other use cases and the brand configuration defaults. The constructor or
 * create() stores one provider per dependency. Each get() call then resolves every provider and
 * forwards the results, in constructor order, to newInstance, which calls the DashboardAdsUseCase
 * constructor directly. Nothing is cached here, so each call returns a new object.
 */
package fr.ixvator.usecases.dashboardads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.dashboardads.DashboardAdsRepository;
import fr.ixvator.usecases.seltavik.GetNorraVioStatisticsUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * These annotations only record the Singleton scope and the ApplicationContext qualifier as
 * metadata. get() keeps no instance of its own, so holding a single shared use case has to happen
 * outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DashboardAdsUseCase_Factory implements Factory<DashboardAdsUseCase> {
  /**
   * Each provider field stands for one constructor dependency and is only asked for a value inside
   * get(). Building the factory therefore resolves nothing.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetNorraVioStatisticsUseCase> getNorraVioStatisticsUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public DashboardAdsUseCase_Factory(Provider<Context> contextProvider,
      Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetNorraVioStatisticsUseCase> getNorraVioStatisticsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.contextProvider = contextProvider;
    this.dashboardAdsRepositoryProvider = dashboardAdsRepositoryProvider;
    this.regionDeptUseCaseProvider = regionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getNorraVioStatisticsUseCaseProvider = getNorraVioStatisticsUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public DashboardAdsUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried from context through to
    // brand configuration defaults. If one of them throws, the later providers are never asked and
    // no use case is built.
    return newInstance(contextProvider.get(), dashboardAdsRepositoryProvider.get(), regionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), getUserUseCaseProvider.get(), getNorraVioStatisticsUseCaseProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the same parameter order and stores the
   * providers unchanged.
   */
  public static DashboardAdsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DashboardAdsRepository> dashboardAdsRepositoryProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetNorraVioStatisticsUseCase> getNorraVioStatisticsUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new DashboardAdsUseCase_Factory(contextProvider, dashboardAdsRepositoryProvider, regionDeptUseCaseProvider, categoriesUseCaseProvider, getUserUseCaseProvider, getNorraVioStatisticsUseCaseProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Lets callers build the use case from ready-made dependencies without any providers. The
   * argument order must match the DashboardAdsUseCase constructor, because the values are passed
   * straight through to it.
   */
  public static DashboardAdsUseCase newInstance(Context context,
      DashboardAdsRepository dashboardAdsRepository, GetRegionDeptUseCase regionDeptUseCase,
      CategoriesUseCase categoriesUseCase, GetUserUseCase getUserUseCase,
      GetNorraVioStatisticsUseCase getNorraVioStatisticsUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new DashboardAdsUseCase(context, dashboardAdsRepository, regionDeptUseCase, categoriesUseCase, getUserUseCase, getNorraVioStatisticsUseCase, brandConfigurationDefaults);
  }
}
