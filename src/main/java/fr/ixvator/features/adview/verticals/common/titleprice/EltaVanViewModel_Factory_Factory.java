/*
 * Produces the common titleprice EltaVanViewModel.Factory from an Ad and a GetAdPriceUseCase, each
 * taken from a Provider held since construction. create stores the providers, get resolves both
 * and delegates to newInstance, and newInstance calls the Factory constructor, so each get returns
 * a new Factory.
 */
package fr.ixvator.features.adview.verticals.common.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;

import javax.inject.Provider;

/**
 * Dagger binding for the common-vertical EltaVanViewModel.Factory, distinct from the
 * real-estate class with the same simple name in another package.
 */
@DaggerGenerated
public final class EltaVanViewModel_Factory_Factory implements Factory<EltaVanViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public EltaVanViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
  }

  @Override
  public EltaVanViewModel.Factory get() {
    // Each call asks both providers again; whether the same Ad or use case comes back depends on
    // how those bindings are scoped, not on this class.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get());
  }

  public static EltaVanViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    return new EltaVanViewModel_Factory_Factory(adProvider, getAdPriceUseCaseProvider);
  }

  public static EltaVanViewModel.Factory newInstance(Ad ad,
      GetAdPriceUseCase getAdPriceUseCase) {
    return new EltaVanViewModel.Factory(ad, getAdPriceUseCase);
  }
}
