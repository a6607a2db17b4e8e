/*
 * Creates AdViewStockViewModel objects for injection from two providers: an AdViewDynamicAdStore
 * and an IsEligibleToP2PUseCase. get() resolves both providers on every call and forwards the
 * values to newInstance, the one method in this class that calls the view model's constructor. A
 * change to that constructor's parameters therefore means changing newInstance, get, the fields,
 * the constructor and create together.
 */
package fr.ixvator.features.adview.verticals.bdc.stock;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pcategories.IsEligibleToP2PUseCase;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AdViewStockViewModel_Factory implements Factory<AdViewStockViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public final Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider;

  public AdViewStockViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.isEligibleToP2PUseCaseProvider = isEligibleToP2PUseCaseProvider;
  }

  @Override
  public AdViewStockViewModel get() {
    // The store is resolved first and the use case second, matching newInstance's parameter order.
    // Each call may yield new dependency objects, depending on their bindings.
    return newInstance(adViewDynamicAdStoreProvider.get(), isEligibleToP2PUseCaseProvider.get());
  }

  public static AdViewStockViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<IsEligibleToP2PUseCase> isEligibleToP2PUseCaseProvider) {
    return new AdViewStockViewModel_Factory(adViewDynamicAdStoreProvider, isEligibleToP2PUseCaseProvider);
  }

  public static AdViewStockViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore,
      IsEligibleToP2PUseCase isEligibleToP2PUseCase) {
    return new AdViewStockViewModel(adViewDynamicAdStore, isEligibleToP2PUseCase);
  }
}
