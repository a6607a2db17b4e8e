/*
 * Injection runs in two steps: the providers given at construction stay unread until
 * injectMembers. At that point the view model factory is resolved and written first, then the map
 * navigator. The static inject methods can also be called one at a time to set a single field from
 * a value already in hand.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.locationmap.MapNavigator;

import javax.inject.Provider;

/**
 * Injects two fields into EltaVanFragment: the view model factory and the map navigator.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EltaVanFragment_MembersInjector implements MembersInjector<EltaVanFragment> {
  // Its type matches what EltaVanViewModel_Factory_Factory returns from get(), so that class can
  // stand behind this provider.
  public final Provider<EltaVanViewModel.Factory> viewModelFactoryProvider;

  public final Provider<MapNavigator> mapNavigatorProvider;

  public EltaVanFragment_MembersInjector(
      Provider<EltaVanViewModel.Factory> viewModelFactoryProvider,
      Provider<MapNavigator> mapNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
  }

  public static MembersInjector<EltaVanFragment> create(
      Provider<EltaVanViewModel.Factory> viewModelFactoryProvider,
      Provider<MapNavigator> mapNavigatorProvider) {
    return new EltaVanFragment_MembersInjector(viewModelFactoryProvider, mapNavigatorProvider);
  }

  @Override
  public void injectMembers(EltaVanFragment instance) {
    // Fields are set in this order. If mapNavigatorProvider.get() throws, viewModelFactory has
    // already been assigned and mapNavigator stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapNavigator(instance, mapNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.hotels.titleprice.EltaVanFragment.viewModelFactory")
  public static void injectViewModelFactory(EltaVanFragment instance,
      EltaVanViewModel.Factory viewModelFactory) {
    // Plain assignment, so viewModelFactory must be visible to this package. Calling this alone
    // leaves mapNavigator untouched.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.hotels.titleprice.EltaVanFragment.mapNavigator")
  public static void injectMapNavigator(EltaVanFragment instance,
      MapNavigator mapNavigator) {
    // Same rule as the other field: package-visible, written directly with no null check here.
    instance.mapNavigator = mapNavigator;
  }
}
