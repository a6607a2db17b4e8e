/*
 * Provides OldEltaVanViewModel.Factory objects, rather than view models, for dependency injection.
 * get() reads an Ad and a GetAdPriceUseCase from its two providers and newInstance passes them to
 * the Factory constructor. Both providers are fixed at construction, and create offers the same
 * construction statically.
 */
package fr.ixvator.features.adview.verticals.vacances.titleprice.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;

import javax.inject.Provider;

/**
 * Dagger factory producing OldEltaVanViewModel.Factory from an Ad and a
 * GetAdPriceUseCase, both resolved anew on every get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OldEltaVanViewModel_Factory_Factory implements Factory<OldEltaVanViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public OldEltaVanViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
  }

  @Override
  public OldEltaVanViewModel.Factory get() {
    // The Ad is read before the use case. Both reads happen on every call, so each returned
    // Factory gets whatever the providers give at that moment.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get());
  }

  public static OldEltaVanViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider) {
    return new OldEltaVanViewModel_Factory_Factory(adProvider, getAdPriceUseCaseProvider);
  }

  public static OldEltaVanViewModel.Factory newInstance(Ad ad,
      GetAdPriceUseCase getAdPriceUseCase) {
    return new OldEltaVanViewModel.Factory(ad, getAdPriceUseCase);
  }
}
