/*
 * Fills the ad field of AdViewConditionsFragment from a provider of Ad. The provider is held from
 * construction and read only when injectMembers runs.
 */
package fr.ixvator.features.adview.verticals.hotels.conditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewConditionsFragment_MembersInjector implements MembersInjector<AdViewConditionsFragment> {
  // Not read until injectMembers is called, so the Ad it yields is the one current at injection
  // time, not at construction.
  public final Provider<Ad> adProvider;

  public AdViewConditionsFragment_MembersInjector(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  public static MembersInjector<AdViewConditionsFragment> create(Provider<Ad> adProvider) {
    return new AdViewConditionsFragment_MembersInjector(adProvider);
  }

  @Override
  public void injectMembers(AdViewConditionsFragment instance) {
    // Calls get() on each injection, so injecting two fragment instances asks the provider twice.
    // Whether they share one Ad depends on the provider's binding.
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.hotels.conditions.AdViewConditionsFragment.ad")
  public static void injectAd(AdViewConditionsFragment instance, Ad ad) {
    // Writes the field directly, which requires ad to be visible from this package rather than
    // private.
    instance.ad = ad;
  }
}
