/*
 * Supplies AdViewLoadingUseCase instances for injection and takes each of its six collaborators
 * from its own Provider: the old, current and pro search use cases, the dashboard ads and map
 * search use cases, and a BlockTypeManagerFactory. create() only wraps the six Providers. get()
 * resolves all six in a fixed order and passes them by position to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;
import fr.ixvator.usecases.searchusecase.ProSearchUseCase;
import fr.ixvator.usecases.searchusecase.SearchUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewLoadingUseCase_Factory implements Factory<AdViewLoadingUseCase> {
  /**
   * Each Provider field stays unresolved until get(), so a dependency is obtained only when a use
   * case is requested, not when this factory is built.
   */
  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<ProSearchUseCase> proSearchUseCaseProvider;

  private final Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider;

  private final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  private final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  public AdViewLoadingUseCase_Factory(Provider<OldSearchUseCase> oldSearchUseCaseProvider,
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
  public AdViewLoadingUseCase get() {
    // Providers are queried left to right in constructor order. All six are resolved on every
    // call, and each call returns a new AdViewLoadingUseCase.
    return newInstance(oldSearchUseCaseProvider.get(), searchUseCaseProvider.get(), proSearchUseCaseProvider.get(), dashboardAdsUseCaseProvider.get(), mapSearchUseCaseProvider.get(), blockTypeManagerFactoryProvider.get());
  }

  public static AdViewLoadingUseCase_Factory create(
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider) {
    return new AdViewLoadingUseCase_Factory(oldSearchUseCaseProvider, searchUseCaseProvider, proSearchUseCaseProvider, dashboardAdsUseCaseProvider, mapSearchUseCaseProvider, blockTypeManagerFactoryProvider);
  }

  /**
   * Arguments go by position to the AdViewLoadingUseCase constructor. All six types differ, so a
   * reordered call fails to compile rather than wiring the wrong use case into a slot.
   */
  public static AdViewLoadingUseCase newInstance(OldSearchUseCase oldSearchUseCase,
      SearchUseCase searchUseCase, ProSearchUseCase proSearchUseCase,
      DashboardAdsUseCase dashboardAdsUseCase, MapSearchUseCase mapSearchUseCase,
      BlockTypeManagerFactory blockTypeManagerFactory) {
    return new AdViewLoadingUseCase(oldSearchUseCase, searchUseCase, proSearchUseCase, dashboardAdsUseCase, mapSearchUseCase, blockTypeManagerFactory);
  }
}
