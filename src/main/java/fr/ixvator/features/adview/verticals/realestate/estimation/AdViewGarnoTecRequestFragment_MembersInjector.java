/*
 * The graph builds this injector through create, then calls injectMembers with a live fragment.
 * injectMembers resolves the navigator first and the factory second. Each static inject method
 * assigns just one field and can be used on its own.
 */
package fr.ixvator.features.adview.verticals.realestate.estimation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.garnotec.GarnoTecNavigator;

import javax.inject.Provider;

/**
 * Fills the navigator and view-model factory fields of an
 * AdViewGarnoTecRequestFragment after the fragment exists.
 */
@QualifierMetadata
@DaggerGenerated
public final class AdViewGarnoTecRequestFragment_MembersInjector implements MembersInjector<AdViewGarnoTecRequestFragment> {
  /**
   * Resolved anew on every injectMembers call, so a fragment injected twice gets whatever its
   * binding returns each time, possibly a different navigator.
   */
  public final Provider<GarnoTecNavigator> garnoTecNavigatorProvider;

  public final Provider<AdViewGarnoTecRequestViewModel.Factory> viewModelFactoryProvider;

  public AdViewGarnoTecRequestFragment_MembersInjector(
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<AdViewGarnoTecRequestViewModel.Factory> viewModelFactoryProvider) {
    this.garnoTecNavigatorProvider = garnoTecNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewGarnoTecRequestFragment> create(
      Provider<GarnoTecNavigator> garnoTecNavigatorProvider,
      Provider<AdViewGarnoTecRequestViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewGarnoTecRequestFragment_MembersInjector(garnoTecNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewGarnoTecRequestFragment instance) {
    injectGarnoTecNavigator(instance, garnoTecNavigatorProvider.get());
    // The fragment receives a view-model factory, not a view model, so the fragment decides when
    // its view model is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecRequestFragment.garnoTecNavigator")
  public static void injectGarnoTecNavigator(
      AdViewGarnoTecRequestFragment instance,
      GarnoTecNavigator garnoTecNavigator) {
    instance.garnoTecNavigator = garnoTecNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.estimation.AdViewGarnoTecRequestFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AdViewGarnoTecRequestFragment instance,
      AdViewGarnoTecRequestViewModel.Factory viewModelFactory) {
    // Plain field assignment with no null check; the annotation names the exact field being
    // written.
    instance.viewModelFactory = viewModelFactory;
  }
}
