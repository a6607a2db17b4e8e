/*
 * Fills two fields of an AdViewSecureFragment. The P2PLegalInformationNavigator is handed over
 * wrapped in a Lazy, while the view-model factory is fetched at once. injectMembers reads the
 * providers stored by the constructor or create, then calls the two static setters in turn.
 */
package fr.ixvator.features.adview.verticals.bdc.secure;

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
    // DoubleCheck.lazy wraps the provider, so no navigator is built during injection. The
    // navigator is obtained on the first get() of the Lazy and that same object is returned
    // afterwards. Each injectMembers call makes a new Lazy, so each fragment caches its own
    // navigator.
    injectP2PLegalInformationNavigator(instance, DoubleCheck.lazy( p2PLegalInformationNavigatorProvider));
    // Unlike the navigator, the factory is requested immediately on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The target field holds a Lazy rather than the navigator itself, so anyone calling this setter
   * directly must pass a Lazy.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.AdViewSecureFragment.p2PLegalInformationNavigator")
  public static void injectP2PLegalInformationNavigator(AdViewSecureFragment instance,
      Lazy<P2PLegalInformationNavigator> p2PLegalInformationNavigator) {
    instance.p2PLegalInformationNavigator = p2PLegalInformationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.AdViewSecureFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewSecureFragment instance,
      ViewModelFactory<AdViewSecureViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
