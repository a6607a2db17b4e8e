/*
 * Builds AdViewArgusViewModel.Factory objects whose only input is the Ad, read from a single
 * provider each time get is called and passed to newInstance, so every call creates a new Factory
 * around whatever Ad the provider returns.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewArgusViewModel_Factory_Factory implements Factory<AdViewArgusViewModel.Factory> {
  private final Provider<Ad> adProvider;

  public AdViewArgusViewModel_Factory_Factory(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  @Override
  public AdViewArgusViewModel.Factory get() {
    return newInstance(adProvider.get());
  }

  public static AdViewArgusViewModel_Factory_Factory create(Provider<Ad> adProvider) {
    return new AdViewArgusViewModel_Factory_Factory(adProvider);
  }

  public static AdViewArgusViewModel.Factory newInstance(Ad ad) {
    return new AdViewArgusViewModel.Factory(ad);
  }
}
