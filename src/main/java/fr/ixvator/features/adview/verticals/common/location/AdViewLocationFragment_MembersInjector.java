/*
 * Fills two fields of an AdViewLocationFragment through Dagger: the view model factory and the
 * MapNavigator. injectMembers pulls one value from each stored Provider and hands it to a static
 * setter that assigns the field directly. Because of that direct write, those fields must not be
 * private. The static setters can also be called on their own to place a chosen value.
 */
package fr.ixvator.features.adview.verticals.common.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.locationmap.MapNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewLocationFragment_MembersInjector implements MembersInjector<AdViewLocationFragment> {
  public final Provider<AdViewLocationViewModel.Factory> viewModelFactoryProvider;

  public final Provider<MapNavigator> mapNavigatorProvider;

  public AdViewLocationFragment_MembersInjector(
      Provider<AdViewLocationViewModel.Factory> viewModelFactoryProvider,
      Provider<MapNavigator> mapNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
  }

  public static MembersInjector<AdViewLocationFragment> create(
      Provider<AdViewLocationViewModel.Factory> viewModelFactoryProvider,
      Provider<MapNavigator> mapNavigatorProvider) {
    return new AdViewLocationFragment_MembersInjector(viewModelFactoryProvider, mapNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewLocationFragment instance) {
    // Each call asks both providers again, so two fragments may get new or shared values,
    // depending on how the providers are bound; the factory is set before the navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMapNavigator(instance, mapNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewLocationFragment instance,
      AdViewLocationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment.mapNavigator")
  public static void injectMapNavigator(AdViewLocationFragment instance,
      MapNavigator mapNavigator) {
    instance.mapNavigator = mapNavigator;
  }
}
