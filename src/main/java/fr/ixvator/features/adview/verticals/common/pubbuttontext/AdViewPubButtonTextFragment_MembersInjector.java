/*
 * Fills the two injected fields of an AdViewPubButtonTextFragment. create or the constructor keeps
 * one provider for the Ad and one for the PubButtonTextViewModel. injectMembers reads each
 * provider once and hands the value to the matching static injector, which writes it straight into
 * the fragment's field.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdViewPubButtonTextFragment_MembersInjector implements MembersInjector<AdViewPubButtonTextFragment> {
  public final Provider<Ad> adProvider;

  public final Provider<PubButtonTextViewModel> libertyViewModelProvider;

  public AdViewPubButtonTextFragment_MembersInjector(Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> libertyViewModelProvider) {
    this.adProvider = adProvider;
    this.libertyViewModelProvider = libertyViewModelProvider;
  }

  public static MembersInjector<AdViewPubButtonTextFragment> create(Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> libertyViewModelProvider) {
    return new AdViewPubButtonTextFragment_MembersInjector(adProvider, libertyViewModelProvider);
  }

  @Override
  public void injectMembers(AdViewPubButtonTextFragment instance) {
    // The Ad is set before libertyViewModel. Each call to injectMembers reads both providers again
    // and overwrites whatever the fragment held.
    injectAd(instance, adProvider.get());
    injectLibertyViewModel(instance, libertyViewModelProvider.get());
  }

  // The annotation records the target field by its fully qualified name. The field must be visible
  // from this package, since it is assigned directly rather than through a setter.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment.ad")
  public static void injectAd(AdViewPubButtonTextFragment instance, Ad ad) {
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragment.libertyViewModel")
  public static void injectLibertyViewModel(AdViewPubButtonTextFragment instance,
      PubButtonTextViewModel libertyViewModel) {
    instance.libertyViewModel = libertyViewModel;
  }
}
