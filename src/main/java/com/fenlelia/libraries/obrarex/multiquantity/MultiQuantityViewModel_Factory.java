/*
 * Builds MultiQuantityViewModel instances from two injected providers, one for an Ad and one for
 * an ObraRexMultiQuantityUseCase. create wraps the providers in a factory. Each get call asks both
 * providers for a value and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.fenlelia.libraries.obrarex.multiquantity;

import com.fenlelia.obrarex.multiquantity.ObraRexMultiQuantityUseCase;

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
    "rawtypes"
})
public final class MultiQuantityViewModel_Factory implements Factory<MultiQuantityViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider;

  public MultiQuantityViewModel_Factory(Provider<Ad> adProvider,
      Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider) {
    this.adProvider = adProvider;
    this.multiQuantityUseCaseProvider = multiQuantityUseCaseProvider;
  }

  @Override
  public MultiQuantityViewModel get() {
    // The providers are read on every get, not once at construction, so each view model uses what
    // the providers return at that moment. The ad provider is read first.
    return newInstance(adProvider.get(), multiQuantityUseCaseProvider.get());
  }

  public static MultiQuantityViewModel_Factory create(Provider<Ad> adProvider,
      Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider) {
    return new MultiQuantityViewModel_Factory(adProvider, multiQuantityUseCaseProvider);
  }

  // Takes ready values instead of providers, so a view model can be built without going through a
  // factory.
  public static MultiQuantityViewModel newInstance(Ad ad,
      ObraRexMultiQuantityUseCase multiQuantityUseCase) {
    return new MultiQuantityViewModel(ad, multiQuantityUseCase);
  }
}
