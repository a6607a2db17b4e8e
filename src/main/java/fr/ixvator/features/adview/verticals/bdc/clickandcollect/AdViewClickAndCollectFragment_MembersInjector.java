/*
 * Fills the ad field of an AdViewClickAndCollectFragment from a Provider of Ad: injectMembers
 * pulls one Ad and hands it to the static injectAd, which writes the field.
 */
package fr.ixvator.features.adview.verticals.bdc.clickandcollect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewClickAndCollectFragment_MembersInjector implements MembersInjector<AdViewClickAndCollectFragment> {
  public final Provider<Ad> adProvider;

  public AdViewClickAndCollectFragment_MembersInjector(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  public static MembersInjector<AdViewClickAndCollectFragment> create(Provider<Ad> adProvider) {
    return new AdViewClickAndCollectFragment_MembersInjector(adProvider);
  }

  @Override
  public void injectMembers(AdViewClickAndCollectFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice may store a
    // different Ad object, depending on how that provider is scoped.
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment.ad")
  public static void injectAd(AdViewClickAndCollectFragment instance, Ad ad) {
    instance.ad = ad;
  }
}
