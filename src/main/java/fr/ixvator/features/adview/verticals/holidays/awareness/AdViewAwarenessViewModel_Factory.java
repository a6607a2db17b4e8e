/*
 * Builds AdViewAwarenessViewModel instances from an Ad and a BrandConfigurationDefaults. get pulls
 * one value from each provider and hands both to newInstance, which calls the view model's
 * constructor. create and the constructor only store the two providers.
 */
package fr.ixvator.features.adview.verticals.holidays.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewAwarenessViewModel_Factory implements Factory<AdViewAwarenessViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public AdViewAwarenessViewModel_Factory(Provider<Ad> adProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.adProvider = adProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public AdViewAwarenessViewModel get() {
    // Both providers are read on each get call, ad first and then the brand defaults; if the ad
    // provider throws, the second provider is never read.
    return newInstance(adProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  public static AdViewAwarenessViewModel_Factory create(Provider<Ad> adProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new AdViewAwarenessViewModel_Factory(adProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Callers that already hold both values can call this directly and skip the providers.
   */
  public static AdViewAwarenessViewModel newInstance(Ad ad,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new AdViewAwarenessViewModel(ad, brandConfigurationDefaults);
  }
}
