/*
 * Supplies an AdSelectionSingleAdFragment with its AdViewNavigator. injectMembers takes one
 * navigator from the stored provider, and the static injectAdViewNavigator assigns it to the
 * fragment's field.
 */
package fr.ixvator.features.adselection.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdSelectionSingleAdFragment_MembersInjector implements MembersInjector<AdSelectionSingleAdFragment> {
  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public AdSelectionSingleAdFragment_MembersInjector(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<AdSelectionSingleAdFragment> create(
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new AdSelectionSingleAdFragment_MembersInjector(adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(AdSelectionSingleAdFragment instance) {
    // get() runs on every call, so injecting the same fragment twice replaces the field with
    // whatever the provider returns at that time. The setter does no null check.
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adselection.ui.AdSelectionSingleAdFragment.adViewNavigator")
  public static void injectAdViewNavigator(AdSelectionSingleAdFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
