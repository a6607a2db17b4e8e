/*
 * Builds AdViewLegacySearchUseCase instances for Dagger from six providers, one for each
 * constructor dependency. The constructor or create stores the providers. Each get() call then
 * takes one value from every provider and hands them to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every get() returns a new object.
 */
package fr.ixvator.usecases.adview.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;
import fr.ixvator.usecases.searchusecase.ProSearchUseCase;
import fr.ixvator.usecases.searchusecase.SearchUseCase;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; get() below still constructs a new instance on
 * every call, so any single-instance behaviour must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AdViewLegacySearchUseCase_Factory implements Factory<AdViewLegacySearchUseCase> {
  // The six provider fields are set once in the constructor and never reassigned; they are not
  // checked for null, so a missing provider shows up as a NullPointerException only when get()
  // runs.
  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<ProSearchUseCase> proSearchUseCaseProvider;

  private final Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider;

  private final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  private final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  public AdViewLegacySearchUseCase_Factory(Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider) {
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.proSearchUseCaseProvider = proSearchUseCaseProvider;
    this.dashboardAdsUseCaseProvider = dashboardAdsUseCaseProvider;
    this.mapSearchUseCaseProvider = mapSearchUseCaseProvider;
    this.blockTypeManagerFactoryProvider = blockTypeManagerFactoryProvider;
  }

  @Override
  public AdViewLegacySearchUseCase get() {
    // Providers are resolved left to right, in newInstance's parameter order; if one throws, the
    // later ones are not asked and no use case is built.
    return newInstance(oldSearchUseCaseProvider.get(), searchUseCaseProvider.get(), proSearchUseCaseProvider.get(), dashboardAdsUseCaseProvider.get(), mapSearchUseCaseProvider.get(), blockTypeManagerFactoryProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static AdViewLegacySearchUseCase_Factory create(
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider) {
    return new AdViewLegacySearchUseCase_Factory(oldSearchUseCaseProvider, searchUseCaseProvider, proSearchUseCaseProvider, dashboardAdsUseCaseProvider, mapSearchUseCaseProvider, blockTypeManagerFactoryProvider);
  }

  // Builds the use case from dependencies already resolved, skipping the providers; get()
  // delegates here so both paths share one constructor call.
  public static AdViewLegacySearchUseCase newInstance(OldSearchUseCase osuc, SearchUseCase suc,
      ProSearchUseCase psuc, DashboardAdsUseCase dauc, MapSearchUseCase msuc,
      BlockTypeManagerFactory factory) {
    return new AdViewLegacySearchUseCase(osuc, suc, psuc, dauc, msuc, factory);
  }
}
