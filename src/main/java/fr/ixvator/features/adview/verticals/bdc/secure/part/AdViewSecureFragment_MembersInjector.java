/*
 * Fills the injectable fields of the secure-part fragment. The injector keeps two providers from
 * construction, and injectMembers passes each provided value to a static setter that writes the
 * matching fragment field. The legal-information navigator is handed over as a Lazy, so it is not
 * resolved until the fragment first asks for it. The view-model factory is fetched at once.
 */
package fr.ixvator.features.adview.verticals.bdc.secure.part;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.p2plegalinformation.P2PLegalInformationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewSecureFragment_MembersInjector implements MembersInjector<AdViewSecureFragment> {
  public final Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider;

  public final Provider<ViewModelFactory<AdViewSecureViewModel>> viewModelFactoryProvider;

  public AdViewSecureFragment_MembersInjector(
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<ViewModelFactory<AdViewSecureViewModel>> viewModelFactoryProvider) {
    this.p2PLegalInformationNavigatorProvider = p2PLegalInformationNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewSecureFragment> create(
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<ViewModelFactory<AdViewSecureViewModel>> viewModelFactoryProvider) {
    return new AdViewSecureFragment_MembersInjector(p2PLegalInformationNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewSecureFragment instance) {
    // DoubleCheck.lazy puts off the provider call until the first Lazy.get() and returns that same
    // navigator on later calls. Each injection builds a new Lazy, so two fragments never share the
    // cached navigator.
    injectP2PLegalInformationNavigator(instance, DoubleCheck.lazy(p2PLegalInformationNavigatorProvider));
    // Unlike the navigator, this is resolved eagerly: the provider is asked once per injectMembers
    // call, and the result is stored directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter assigns the field directly, so the fragment field must be visible to this package;
   * the annotation names the exact field being written.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.part.AdViewSecureFragment.p2PLegalInformationNavigator")
  public static void injectP2PLegalInformationNavigator(AdViewSecureFragment instance,
      Lazy<P2PLegalInformationNavigator> p2PLegalInformationNavigator) {
    instance.p2PLegalInformationNavigator = p2PLegalInformationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.part.AdViewSecureFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewSecureFragment instance,
      ViewModelFactory<AdViewSecureViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
