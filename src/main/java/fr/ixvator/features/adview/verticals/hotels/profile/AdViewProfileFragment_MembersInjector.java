/*
 * Sets the ad field on an AdViewProfileFragment that already exists. injectMembers fetches one Ad
 * from the provider per call and hands it to injectAd, which assigns the field directly.
 */
package fr.ixvator.features.adview.verticals.hotels.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewProfileFragment_MembersInjector implements MembersInjector<AdViewProfileFragment> {
  private final Provider<Ad> adProvider;

  public AdViewProfileFragment_MembersInjector(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  public static MembersInjector<AdViewProfileFragment> create(Provider<Ad> adProvider) {
    return new AdViewProfileFragment_MembersInjector(adProvider);
  }

  @Override
  public void injectMembers(AdViewProfileFragment instance) {
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.hotels.profile.AdViewProfileFragment.ad")
  public static void injectAd(AdViewProfileFragment instance, Ad ad) {
    // The direct assignment requires the ad field to be visible within this package. A private
    // field would not compile here.
    instance.ad = ad;
  }
}
