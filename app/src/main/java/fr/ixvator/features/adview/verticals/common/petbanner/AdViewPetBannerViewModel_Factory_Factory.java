/*
 * Builds AdViewPetBannerViewModel.Factory objects for Dagger from an Ad. create wraps an Ad
 * Provider in a new instance of this class, and get asks that provider for an Ad and passes it to
 * newInstance, which calls the factory constructor.
 */
package fr.ixvator.features.adview.verticals.common.petbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewPetBannerViewModel_Factory_Factory implements Factory<AdViewPetBannerViewModel.Factory> {
  public final Provider<Ad> adProvider;

  public AdViewPetBannerViewModel_Factory_Factory(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  @Override
  public AdViewPetBannerViewModel.Factory get() {
    // The Ad is fetched on every call, so each factory holds whatever the provider yields at that
    // moment.
    return newInstance(adProvider.get());
  }

  public static AdViewPetBannerViewModel_Factory_Factory create(Provider<Ad> adProvider) {
    return new AdViewPetBannerViewModel_Factory_Factory(adProvider);
  }

  public static AdViewPetBannerViewModel.Factory newInstance(Ad ad) {
    return new AdViewPetBannerViewModel.Factory(ad);
  }
}
