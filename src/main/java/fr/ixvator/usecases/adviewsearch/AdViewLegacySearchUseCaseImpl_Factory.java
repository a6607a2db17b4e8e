/*
 * Assembles an AdViewLegacySearchUseCaseImpl from seven collaborators, each obtained through its
 * own javax.inject Provider. The constructor and create only store the providers. get() resolves
 * all seven and forwards them to newInstance, which calls the implementation constructor. The
 * providers are resolved left to right in argument order, so any side effects of creating one
 * dependency happen before the next is requested.
 */
package fr.ixvator.usecases.adviewsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchusecase.ProSearchUseCase;
import fr.ixvator.usecases.searchusecase.SearchUseCase;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class holds no built instance, so reusing
 * one object across calls depends on how the factory is wrapped by its user.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdViewLegacySearchUseCaseImpl_Factory implements Factory<AdViewLegacySearchUseCaseImpl> {
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<ProSearchUseCase> proSearchUseCaseProvider;

  public final Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider;

  public final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  public final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  /**
   * The seven providers are stored unchanged, and none is called until get(), so constructing the
   * factory creates no use case.
   */
  public AdViewLegacySearchUseCaseImpl_Factory(Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider) {
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.proSearchUseCaseProvider = proSearchUseCaseProvider;
    this.dashboardAdsUseCaseProvider = dashboardAdsUseCaseProvider;
    this.mapSearchUseCaseProvider = mapSearchUseCaseProvider;
    this.blockTypeManagerFactoryProvider = blockTypeManagerFactoryProvider;
  }

  @Override
  public AdViewLegacySearchUseCaseImpl get() {
    // Every provider's get() runs on each call, so calling this twice requests all seven
    // dependencies twice and builds two separate implementations.
    return newInstance(renveLioUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), searchUseCaseProvider.get(), proSearchUseCaseProvider.get(), dashboardAdsUseCaseProvider.get(), mapSearchUseCaseProvider.get(), blockTypeManagerFactoryProvider.get());
  }

  /**
   * Does the same as the constructor. Its argument order matches both the constructor and
   * newInstance, which keeps the positional hand-off in get() aligned.
   */
  public static AdViewLegacySearchUseCaseImpl_Factory create(
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<ProSearchUseCase> proSearchUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider) {
    return new AdViewLegacySearchUseCaseImpl_Factory(renveLioUseCaseProvider, getAdByIdUseCaseProvider, searchUseCaseProvider, proSearchUseCaseProvider, dashboardAdsUseCaseProvider, mapSearchUseCaseProvider, blockTypeManagerFactoryProvider);
  }

  /**
   * Used directly when the dependencies are already in hand, bypassing the providers entirely. The
   * arguments reach the AdViewLegacySearchUseCaseImpl constructor in the order they arrive.
   */
  public static AdViewLegacySearchUseCaseImpl newInstance(RenveLioUseCaseOld renveLioUseCase,
      GetAdByIdUseCase getAdByIdUseCase, SearchUseCase searchUseCase,
      ProSearchUseCase proSearchUseCase, DashboardAdsUseCase dashboardAdsUseCase,
      MapSearchUseCase mapSearchUseCase, BlockTypeManagerFactory blockTypeManagerFactory) {
    return new AdViewLegacySearchUseCaseImpl(renveLioUseCase, getAdByIdUseCase, searchUseCase, proSearchUseCase, dashboardAdsUseCase, mapSearchUseCase, blockTypeManagerFactory);
  }
}
