/*
 * Produces AdViewInformationViewModel.Factory objects for Dagger, binding each one to the Ad the
 * provider returns when get is called. newInstance passes that Ad to the Factory constructor, so
 * one get call gives one factory tied to one ad.
 */
package fr.ixvator.features.adview.verticals.common.information;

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
public final class AdViewInformationViewModel_Factory_Factory implements Factory<AdViewInformationViewModel.Factory> {
  // Resolved on each get call, so the ad is captured when a Factory is made, not when this class
  // is built.
  public final Provider<Ad> adProvider;

  public AdViewInformationViewModel_Factory_Factory(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  @Override
  public AdViewInformationViewModel.Factory get() {
    return newInstance(adProvider.get());
  }

  public static AdViewInformationViewModel_Factory_Factory create(Provider<Ad> adProvider) {
    return new AdViewInformationViewModel_Factory_Factory(adProvider);
  }

  public static AdViewInformationViewModel.Factory newInstance(Ad ad) {
    return new AdViewInformationViewModel.Factory(ad);
  }
}
