/*
 * Fills the two injectable fields of a MivaVanAdsFragment. injectMembers resolves each provider
 * once per call and hands the value to a static setter that writes the field directly. The static
 * setters let other code inject a single field without building the whole injector, and create is
 * the usual way to obtain an injector. The fragment is already constructed when it reaches
 * injectMembers, so its fields stay unset until injection runs.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MivaVanAdsFragment_MembersInjector implements MembersInjector<MivaVanAdsFragment> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<MivaVanActivityContract> mivaVanActivityContractProvider;

  public MivaVanAdsFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.mivaVanActivityContractProvider = mivaVanActivityContractProvider;
  }

  public static MembersInjector<MivaVanAdsFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<MivaVanActivityContract> mivaVanActivityContractProvider) {
    return new MivaVanAdsFragment_MembersInjector(adViewNavigatorProvider, mivaVanActivityContractProvider);
  }

  @Override
  public void injectMembers(MivaVanAdsFragment instance) {
    // The navigator is set before the contract. If the contract provider throws, the fragment is
    // left with only the navigator field filled.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectMivaVanActivityContract(instance, mivaVanActivityContractProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment.adViewNavigator")
  public static void injectAdViewNavigator(MivaVanAdsFragment instance,
      AdViewNavigator adViewNavigator) {
    // The field is assigned directly from this class, so the Java access rules require it to be
    // non-private in the fragment.
    instance.adViewNavigator = adViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsFragment.mivaVanActivityContract")
  public static void injectMivaVanActivityContract(MivaVanAdsFragment instance,
      MivaVanActivityContract mivaVanActivityContract) {
    instance.mivaVanActivityContract = mivaVanActivityContract;
  }
}
