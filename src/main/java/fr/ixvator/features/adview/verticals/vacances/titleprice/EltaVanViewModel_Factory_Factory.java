/*
 * Provider-backed factory that hands Dagger an EltaVanViewModel.Factory built from the current ad
 * and the price use case.
 */
package fr.ixvator.features.adview.verticals.vacances.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;

import javax.inject.Provider;

/**
 * Supplies EltaVanViewModel.Factory from the ad and the price use case, resolved anew on
 * every get call.
 */
@DaggerGenerated
public final class EltaVanViewModel_Factory_Factory implements Factory<EltaVanViewModel.Factory> {
  /**
   * Both providers are held rather than their values, so the lookup waits until get runs.
   */
  private final Provider<Ad> adProvider;

  private final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public EltaVanViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
  }

  @Override
  public EltaVanViewModel.Factory get() {
    // Delegates to newInstance, so the provider path and the direct path construct the Factory
    // identically.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get());
  }

  /**
   * Entry point used when wiring the graph: it wraps the two providers without resolving them, so
   * no Ad or GetAdPriceUseCase is needed until get is called.
   */
  public static EltaVanViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    return new EltaVanViewModel_Factory_Factory(adProvider, getAdPriceUseCaseProvider);
  }

  /**
   * Direct construction path; argument order must match the EltaVanViewModel.Factory
   * constructor.
   */
  public static EltaVanViewModel.Factory newInstance(Ad ad,
      GetAdPriceUseCase getAdPriceUseCase) {
    return new EltaVanViewModel.Factory(ad, getAdPriceUseCase);
  }
}
