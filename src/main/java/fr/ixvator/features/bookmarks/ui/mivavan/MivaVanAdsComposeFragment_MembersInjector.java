/*
 * Fills the AdViewNavigator and MivaVanActivityContract fields of a MivaVanAdsComposeFragment.
 * Both Providers are fixed at construction, either directly or through create. injectMembers pulls
 * one value from each provider, setting adViewNavigator first and mivaVanActivityContract second.
 * Each value goes through a matching public static setter that assigns the field directly.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

/**
 * The qualifier list is empty, so both fields are matched to bindings by their type alone.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MivaVanAdsComposeFragment_MembersInjector implements MembersInjector<MivaVanAdsComposeFragment> {
  // Providers are only resolved inside injectMembers, so constructing this injector creates
  // neither dependency.
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<MivaVanActivityContract> mivaVanActivityContractProvider;

  public MivaVanAdsComposeFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.mivaVanActivityContractProvider = mivaVanActivityContractProvider;
  }

  public static MembersInjector<MivaVanAdsComposeFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider) {
    return new MivaVanAdsComposeFragment_MembersInjector(adViewNavigatorProvider, mivaVanActivityContractProvider);
  }

  @Override
  public void injectMembers(MivaVanAdsComposeFragment instance) {
    // One get() per provider on each call; a provider that throws stops the sequence, so
    // adViewNavigator may already be set while mivaVanActivityContract is not.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectMivaVanActivityContract(instance, mivaVanActivityContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsComposeFragment.adViewNavigator")
  public static void injectAdViewNavigator(MivaVanAdsComposeFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  // MivaVanActivityContract has no import and so resolves within this package; the setter writes
  // whatever it is given, with no null check.
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsComposeFragment.mivaVanActivityContract")
  public static void injectMivaVanActivityContract(
      MivaVanAdsComposeFragment instance,
      MivaVanActivityContract mivaVanActivityContract) {
    instance.mivaVanActivityContract = mivaVanActivityContract;
  }
}
