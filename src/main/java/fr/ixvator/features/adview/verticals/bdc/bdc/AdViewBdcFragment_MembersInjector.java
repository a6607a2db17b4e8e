/*
 * Injects AdViewBdcFragment's four dependencies: the dispatching Android injector, the view-model
 * factory and the two legal-information navigators. injectMembers resolves each stored provider
 * once and passes the value to a setter; the first setter lives in the library's DaggerFragment
 * injector, the other three are static methods here that write the fragment's fields directly.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.p2plegalinformation.P2PLegalInformationBottomSheetNavigator;
import fr.ixvator.navigation.p2plegalinformation.P2PLegalInformationNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewBdcFragment_MembersInjector implements MembersInjector<AdViewBdcFragment> {
  /**
   * Feeds the androidInjector field that the fragment's DaggerFragment base type uses to inject
   * its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdViewBdcViewModel.Factory> viewModelFactoryProvider;

  private final Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider;

  private final Provider<P2PLegalInformationBottomSheetNavigator> p2PLegalInformationBottomSheetNavigatorProvider;

  public AdViewBdcFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdViewBdcViewModel.Factory> viewModelFactoryProvider,
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<P2PLegalInformationBottomSheetNavigator> p2PLegalInformationBottomSheetNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.p2PLegalInformationNavigatorProvider = p2PLegalInformationNavigatorProvider;
    this.p2PLegalInformationBottomSheetNavigatorProvider = p2PLegalInformationBottomSheetNavigatorProvider;
  }

  public static MembersInjector<AdViewBdcFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdViewBdcViewModel.Factory> viewModelFactoryProvider,
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<P2PLegalInformationBottomSheetNavigator> p2PLegalInformationBottomSheetNavigatorProvider) {
    return new AdViewBdcFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, p2PLegalInformationNavigatorProvider, p2PLegalInformationBottomSheetNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewBdcFragment instance) {
    // The base-class field is filled first, before the fragment's own fields; this call only
    // compiles because the fragment is a DaggerFragment subtype.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The three own fields follow in a fixed order, view-model factory then both navigators, each
    // taken from its provider exactly once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectP2PLegalInformationNavigator(instance, p2PLegalInformationNavigatorProvider.get());
    injectP2PLegalInformationBottomSheetNavigator(instance, p2PLegalInformationBottomSheetNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewBdcFragment instance,
      AdViewBdcViewModel.Factory viewModelFactory) {
    // Direct assignment requires the field to be visible from this package, and repeat injection
    // simply overwrites the previous factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcFragment.p2PLegalInformationNavigator")
  public static void injectP2PLegalInformationNavigator(AdViewBdcFragment instance,
      P2PLegalInformationNavigator p2PLegalInformationNavigator) {
    // Sets only the navigator field, so it can be called alone to replace this one dependency.
    instance.p2PLegalInformationNavigator = p2PLegalInformationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.bdc.AdViewBdcFragment.p2PLegalInformationBottomSheetNavigator")
  public static void injectP2PLegalInformationBottomSheetNavigator(AdViewBdcFragment instance,
      P2PLegalInformationBottomSheetNavigator p2PLegalInformationBottomSheetNavigator) {
    // Same rule as the other setters: no null check, the given value is stored as is.
    instance.p2PLegalInformationBottomSheetNavigator = p2PLegalInformationBottomSheetNavigator;
  }
}
