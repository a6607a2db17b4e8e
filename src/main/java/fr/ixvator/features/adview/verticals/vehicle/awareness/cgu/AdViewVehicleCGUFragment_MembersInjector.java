/*
 * Fills the two injected fields of AdViewVehicleCGUFragment: a ProgressWebViewNavigator and an
 * AdViewCGUViewModel.Factory. injectMembers resolves the navigator provider first and the factory
 * provider second. Each value is written through a static setter that assigns the field directly,
 * so both fields must be reachable from this package.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewVehicleCGUFragment_MembersInjector implements MembersInjector<AdViewVehicleCGUFragment> {
  public final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  /**
   * AdViewCGUViewModel_Factory_Impl implements this interface, and its create takes a
   * WarrantyType, so the fragment receives a factory rather than a ready view model.
   */
  public final Provider<AdViewCGUViewModel.Factory> factoryProvider;

  public AdViewVehicleCGUFragment_MembersInjector(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<AdViewCGUViewModel.Factory> factoryProvider) {
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AdViewVehicleCGUFragment> create(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<AdViewCGUViewModel.Factory> factoryProvider) {
    return new AdViewVehicleCGUFragment_MembersInjector(webViewNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AdViewVehicleCGUFragment instance) {
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment.webViewNavigator")
  public static void injectWebViewNavigator(AdViewVehicleCGUFragment instance,
      ProgressWebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }

  /**
   * The field is assigned directly, so renaming it or making it private in the fragment stops this
   * line from compiling.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.awareness.cgu.AdViewVehicleCGUFragment.factory")
  public static void injectFactory(AdViewVehicleCGUFragment instance,
      AdViewCGUViewModel.Factory factory) {
    instance.factory = factory;
  }
}
