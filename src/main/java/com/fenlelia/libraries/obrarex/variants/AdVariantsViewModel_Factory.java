/*
 * Builds AdVariantsViewModel instances from three providers: an Ad, an AdViewDynamicAdStore and an
 * AdVariantsUseCase. create or the constructor stores the providers. Each get call asks every
 * provider for a value, in that order, and passes the values to newInstance, which calls the view
 * model constructor. newInstance can also be used alone when the three values are already at hand.
 */
package com.fenlelia.libraries.obrarex.variants;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;
import com.fenlelia.usecases.obrarex.AdVariantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdVariantsViewModel_Factory implements Factory<AdVariantsViewModel> {
  // Supplies the Ad that becomes the view model's first constructor argument.
  public final Provider<Ad> _adProvider;

  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<AdVariantsUseCase> adVariantsUseCaseProvider;

  public AdVariantsViewModel_Factory(Provider<Ad> _adProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider) {
    this._adProvider = _adProvider;
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.adVariantsUseCaseProvider = adVariantsUseCaseProvider;
  }

  @Override
  public AdVariantsViewModel get() {
    // Nothing is cached here, so two get calls build two view models; whether they share arguments
    // depends on what each provider returns.
    return newInstance(_adProvider.get(), adViewDynamicAdStoreProvider.get(), adVariantsUseCaseProvider.get());
  }

  public static AdVariantsViewModel_Factory create(Provider<Ad> _adProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider) {
    return new AdVariantsViewModel_Factory(_adProvider, adViewDynamicAdStoreProvider, adVariantsUseCaseProvider);
  }

  public static AdVariantsViewModel newInstance(Ad _ad, AdViewDynamicAdStore adViewDynamicAdStore,
      AdVariantsUseCase adVariantsUseCase) {
    return new AdVariantsViewModel(_ad, adViewDynamicAdStore, adVariantsUseCase);
  }
}
