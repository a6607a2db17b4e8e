/*
 * Fills the adViewNavigator field of OldDralaTraSharingDialogFragment. injectMembers asks the
 * stored provider for a navigator at the moment of injection and passes it to the static setter,
 * which writes the field directly. The field therefore cannot be private and must be visible from
 * this package.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OldDralaTraSharingDialogFragment_MembersInjector implements MembersInjector<OldDralaTraSharingDialogFragment> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public OldDralaTraSharingDialogFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<OldDralaTraSharingDialogFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new OldDralaTraSharingDialogFragment_MembersInjector(adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(
      OldDralaTraSharingDialogFragment instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  /**
   * The static setter takes a resolved navigator, so other code can set this one field on its own.
   * The annotation records which field the setter writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingDialogFragment.adViewNavigator")
  public static void injectAdViewNavigator(
      OldDralaTraSharingDialogFragment instance, AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
