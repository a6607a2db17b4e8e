/*
 * Fills the adViewNavigator field of a BundleRecapFragment from a provider kept since
 * construction. On each call, injectMembers asks the provider for a value and hands it to the
 * static setter, which can also be called directly with a ready navigator.
 */
package fr.ixvator.features.bundlerecap.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BundleRecapFragment_MembersInjector implements MembersInjector<BundleRecapFragment> {
  /**
   * The provider is asked again on each injection, so whether fragments share a navigator depends
   * on how that binding is scoped.
   */
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public BundleRecapFragment_MembersInjector(Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<BundleRecapFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new BundleRecapFragment_MembersInjector(adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(BundleRecapFragment instance) {
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.bundlerecap.ui.BundleRecapFragment.adViewNavigator")
  public static void injectAdViewNavigator(BundleRecapFragment instance,
      AdViewNavigator adViewNavigator) {
    // Writes the field directly, so the field cannot be private and must stay visible within this
    // package.
    instance.adViewNavigator = adViewNavigator;
  }
}
