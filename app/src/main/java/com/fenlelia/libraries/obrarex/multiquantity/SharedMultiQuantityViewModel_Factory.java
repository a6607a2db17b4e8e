/*
 * Creates SharedMultiQuantityViewModel from an Ad and an ObraRexMultiQuantityUseCase. The factory
 * holds one provider for each argument and resolves both on every get, in the order the
 * constructor takes them. The create method defers lookup to providers, while newInstance takes
 * values that are already resolved.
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
public final class SharedMultiQuantityViewModel_Factory implements Factory<SharedMultiQuantityViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider;

  public SharedMultiQuantityViewModel_Factory(Provider<Ad> adProvider,
      Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider) {
    this.adProvider = adProvider;
    this.multiQuantityUseCaseProvider = multiQuantityUseCaseProvider;
  }

  @Override
  public SharedMultiQuantityViewModel get() {
    // Both providers are read again on each call, so two calls may build view models with
    // different ads when the ad binding is not scoped.
    return newInstance(adProvider.get(), multiQuantityUseCaseProvider.get());
  }

  public static SharedMultiQuantityViewModel_Factory create(Provider<Ad> adProvider,
      Provider<ObraRexMultiQuantityUseCase> multiQuantityUseCaseProvider) {
    return new SharedMultiQuantityViewModel_Factory(adProvider, multiQuantityUseCaseProvider);
  }

  public static SharedMultiQuantityViewModel newInstance(Ad ad,
      ObraRexMultiQuantityUseCase multiQuantityUseCase) {
    return new SharedMultiQuantityViewModel(ad, multiQuantityUseCase);
  }
}
