/*
 * Sets the navigationInterface and adViewNavigator fields of an ImmoPartNorroTraFragment from two
 * providers. injectMembers takes one value from each provider and hands it to the static setter
 * for that field. The static setters can also be called directly with values already in hand.
 * create and the constructor only store the providers, so nothing is resolved until injectMembers
 * runs.
 */
package fr.ixvator.features.immopartacquisition.ui.display;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.immopartacquisition.navigation.NavigationInterface;

import javax.inject.Provider;

/**
 * Fills the two injected fields of ImmoPartNorroTraFragment; each field gets a fresh get() from
 * its provider on every injection.
 */
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartNorroTraFragment_MembersInjector implements MembersInjector<ImmoPartNorroTraFragment> {
  public final Provider<NavigationInterface> navigationInterfaceProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public ImmoPartNorroTraFragment_MembersInjector(
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<ImmoPartNorroTraFragment> create(
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new ImmoPartNorroTraFragment_MembersInjector(navigationInterfaceProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(ImmoPartNorroTraFragment instance) {
    // The navigation interface is set before the ad view navigator. Because get() is called only
    // here, a provider that cannot build its value fails at injection time, not when the injector
    // is created.
    injectNavigationInterface(instance, navigationInterfaceProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.immopartacquisition.ui.display.ImmoPartNorroTraFragment.navigationInterface")
  public static void injectNavigationInterface(ImmoPartNorroTraFragment instance,
      NavigationInterface navigationInterface) {
    // Writes the field directly, so the field must not be private in the fragment. The annotation
    // string names the exact field this setter targets.
    instance.navigationInterface = navigationInterface;
  }

  @InjectedFieldSignature("fr.ixvator.features.immopartacquisition.ui.display.ImmoPartNorroTraFragment.adViewNavigator")
  public static void injectAdViewNavigator(ImmoPartNorroTraFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
