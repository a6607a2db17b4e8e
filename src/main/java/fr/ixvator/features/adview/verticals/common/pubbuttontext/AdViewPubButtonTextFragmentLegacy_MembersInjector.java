/*
 * Injects three fields into an existing legacy pub button text fragment: a factory for its own
 * view model, the ad, and a PubButtonTextViewModel stored as libertyViewModel. The constructor
 * keeps one provider per field, and create wraps that constructor. injectMembers resolves the
 * providers in a fixed order and passes each value to its static setter. Nothing is kept between
 * calls besides the providers.
 */
package fr.ixvator.features.adview.verticals.common.pubbuttontext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewPubButtonTextFragmentLegacy_MembersInjector implements MembersInjector<AdViewPubButtonTextFragmentLegacy> {
  public final Provider<AdViewPubButtonTextViewModel.Factory> viewModelFactoryProvider;

  public final Provider<Ad> adProvider;

  public final Provider<PubButtonTextViewModel> libertyViewModelProvider;

  public AdViewPubButtonTextFragmentLegacy_MembersInjector(
      Provider<AdViewPubButtonTextViewModel.Factory> viewModelFactoryProvider, Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> libertyViewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adProvider = adProvider;
    this.libertyViewModelProvider = libertyViewModelProvider;
  }

  public static MembersInjector<AdViewPubButtonTextFragmentLegacy> create(
      Provider<AdViewPubButtonTextViewModel.Factory> viewModelFactoryProvider, Provider<Ad> adProvider,
      Provider<PubButtonTextViewModel> libertyViewModelProvider) {
    return new AdViewPubButtonTextFragmentLegacy_MembersInjector(viewModelFactoryProvider, adProvider, libertyViewModelProvider);
  }

  @Override
  public void injectMembers(AdViewPubButtonTextFragmentLegacy instance) {
    // Providers are read in this order: factory, then ad, then libertyViewModel. An exception from
    // one leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAd(instance, adProvider.get());
    injectLibertyViewModel(instance, libertyViewModelProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragmentLegacy.viewModelFactory")
  public static void injectViewModelFactory(AdViewPubButtonTextFragmentLegacy instance,
      AdViewPubButtonTextViewModel.Factory viewModelFactory) {
    // Each setter touches exactly one field, so a caller can fill the fields one at a time or skip
    // some.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragmentLegacy.ad")
  public static void injectAd(AdViewPubButtonTextFragmentLegacy instance, Ad ad) {
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbuttontext.AdViewPubButtonTextFragmentLegacy.libertyViewModel")
  public static void injectLibertyViewModel(AdViewPubButtonTextFragmentLegacy instance,
      PubButtonTextViewModel libertyViewModel) {
    // Stores whatever is passed, null included; the field name libertyViewModel differs from the
    // PubButtonTextViewModel type it holds.
    instance.libertyViewModel = libertyViewModel;
  }
}
