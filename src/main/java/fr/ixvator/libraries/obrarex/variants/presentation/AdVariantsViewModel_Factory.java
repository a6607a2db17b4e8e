/*
 * Builds AdVariantsViewModel objects from an Ad, an AdViewDynamicAdStore and an AdVariantsUseCase.
 * get() resolves all three providers in that order on every call. It passes them to newInstance,
 * which calls the constructor with the same argument order. Nothing is cached, so each get()
 * yields a new view model, with whatever instances the providers return at that time.
 */
package fr.ixvator.libraries.obrarex.variants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.obrarex.AdViewDynamicAdStore;
import fr.ixvator.libraries.obrarex.variants.usecase.AdVariantsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdVariantsViewModel_Factory implements Factory<AdVariantsViewModel> {
  // The Ad is injected like the other dependencies, so the binding that supplies this provider
  // decides which ad each view model receives.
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
    return newInstance(_adProvider.get(), adViewDynamicAdStoreProvider.get(), adVariantsUseCaseProvider.get());
  }

  public static AdVariantsViewModel_Factory create(Provider<Ad> _adProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider) {
    return new AdVariantsViewModel_Factory(_adProvider, adViewDynamicAdStoreProvider, adVariantsUseCaseProvider);
  }

  // Lets callers pass values they have already resolved and skip the providers. The arguments go
  // to the constructor unchanged, without null checks.
  public static AdVariantsViewModel newInstance(Ad _ad,
      AdViewDynamicAdStore adViewDynamicAdStore, AdVariantsUseCase adVariantsUseCase) {
    return new AdVariantsViewModel(_ad, adViewDynamicAdStore, adVariantsUseCase);
  }
}
