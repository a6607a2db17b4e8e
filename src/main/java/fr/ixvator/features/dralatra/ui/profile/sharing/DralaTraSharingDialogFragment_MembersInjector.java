/*
 * Fills the adViewNavigator field of a DralaTraSharingDialogFragment. The injector keeps a
 * Provider of AdViewNavigator. injectMembers pulls one navigator from it and hands it to the
 * static injectAdViewNavigator, which writes the field directly. The field therefore has to be
 * visible from this package, and it stays unset until injectMembers has run on the fragment.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DralaTraSharingDialogFragment_MembersInjector implements MembersInjector<DralaTraSharingDialogFragment> {
  // The provider is kept instead of a navigator so each injection can ask for one at injection
  // time.
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public DralaTraSharingDialogFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<DralaTraSharingDialogFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new DralaTraSharingDialogFragment_MembersInjector(adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(DralaTraSharingDialogFragment instance) {
    // A new get() happens per injected fragment, so whether fragments share a navigator depends on
    // the provider's scoping.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  // The annotation records exactly which field this method writes, so renaming or moving that
  // field in the fragment has to be matched here.
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment.adViewNavigator")
  public static void injectAdViewNavigator(
      DralaTraSharingDialogFragment instance, AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
