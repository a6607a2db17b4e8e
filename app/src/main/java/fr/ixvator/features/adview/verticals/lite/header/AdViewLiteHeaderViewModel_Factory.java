/*
 * Builds AdViewLiteHeaderViewModel instances for Dagger from a provider of AdViewDynamicAdStore.
 * get() resolves the store through the provider and hands it to newInstance, the one place that
 * calls the constructor.
 */
package fr.ixvator.features.adview.verticals.lite.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.obrarex.AdViewDynamicAdStore;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewLiteHeaderViewModel_Factory implements Factory<AdViewLiteHeaderViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public AdViewLiteHeaderViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
  }

  @Override
  public AdViewLiteHeaderViewModel get() {
    // Nothing is cached here: each get() call asks the provider again and constructs a new view
    // model.
    return newInstance(adViewDynamicAdStoreProvider.get());
  }

  public static AdViewLiteHeaderViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    return new AdViewLiteHeaderViewModel_Factory(adViewDynamicAdStoreProvider);
  }

  /**
   * Static, so callers that already hold a store can build the view model without any provider.
   */
  public static AdViewLiteHeaderViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore) {
    return new AdViewLiteHeaderViewModel(adViewDynamicAdStore);
  }
}
