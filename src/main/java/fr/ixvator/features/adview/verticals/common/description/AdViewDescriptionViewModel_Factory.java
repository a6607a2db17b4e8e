/*
 * Supplies AdViewDescriptionViewModel instances for Dagger, with the dynamic ad store as the only
 * dependency. get asks the stored provider for the store at call time and hands it to newInstance,
 * which runs the constructor. Each get call therefore produces a new view model.
 */
package fr.ixvator.features.adview.verticals.common.description;

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewDescriptionViewModel_Factory implements Factory<AdViewDescriptionViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public AdViewDescriptionViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
  }

  @Override
  public AdViewDescriptionViewModel get() {
    // The store is looked up on every call rather than kept in a field, so each view model gets
    // whatever the provider returns at that moment.
    return newInstance(adViewDynamicAdStoreProvider.get());
  }

  public static AdViewDescriptionViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    return new AdViewDescriptionViewModel_Factory(adViewDynamicAdStoreProvider);
  }

  public static AdViewDescriptionViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore) {
    return new AdViewDescriptionViewModel(adViewDynamicAdStore);
  }
}
