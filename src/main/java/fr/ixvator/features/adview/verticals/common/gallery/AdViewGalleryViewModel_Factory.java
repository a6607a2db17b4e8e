/*
 * Creates AdViewGalleryViewModel objects on Dagger's request, each built from the dynamic ad store
 * that the provider yields at that moment. create and the constructor only keep the provider. get
 * resolves it and delegates to newInstance, which calls the constructor, so two get calls give two
 * separate view models.
 */
package fr.ixvator.features.adview.verticals.common.gallery;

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
public final class AdViewGalleryViewModel_Factory implements Factory<AdViewGalleryViewModel> {
  public final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  public AdViewGalleryViewModel_Factory(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
  }

  @Override
  public AdViewGalleryViewModel get() {
    return newInstance(adViewDynamicAdStoreProvider.get());
  }

  public static AdViewGalleryViewModel_Factory create(
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider) {
    return new AdViewGalleryViewModel_Factory(adViewDynamicAdStoreProvider);
  }

  // Direct construction path for callers that already hold a store and need no provider.
  public static AdViewGalleryViewModel newInstance(AdViewDynamicAdStore adViewDynamicAdStore) {
    return new AdViewGalleryViewModel(adViewDynamicAdStore);
  }
}
