/*
 * Sets the ad field of an AdViewConditionsFragment: the constructor or create stores a
 * Provider<Ad>, and each injectMembers call asks it for an Ad and hands that to injectAd.
 */
package fr.ixvator.features.adview.verticals.holidays.conditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewConditionsFragment_MembersInjector
    implements MembersInjector<AdViewConditionsFragment> {
  public final Provider<Ad> adProvider;

  public AdViewConditionsFragment_MembersInjector(Provider<Ad> adProvider) {
    this.adProvider = adProvider;
  }

  public static MembersInjector<AdViewConditionsFragment> create(Provider<Ad> adProvider) {
    return new AdViewConditionsFragment_MembersInjector(adProvider);
  }

  @Override
  public void injectMembers(AdViewConditionsFragment instance) {
    injectAd(instance, adProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.conditions.AdViewConditionsFragment.ad")
  public static void injectAd(AdViewConditionsFragment instance, Ad ad) {
    instance.ad = ad;
  }
}
