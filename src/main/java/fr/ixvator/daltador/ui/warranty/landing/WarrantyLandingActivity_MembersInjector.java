/*
 * Fills the injectable fields of a WarrantyLandingActivity once the activity already exists. The
 * injector keeps two providers given at construction: one for the web view navigator and one for
 * the view model factory. injectMembers pulls one value from each provider and assigns it through
 * the static setters. Callers that hold the values themselves can call those setters directly.
 */
package fr.ixvator.daltador.ui.warranty.landing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarrantyLandingActivity_MembersInjector implements MembersInjector<WarrantyLandingActivity> {
  // This provider is asked for a value on every injectMembers call. Whether activities share a
  // navigator depends on how this provider is bound.
  private final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  private final Provider<WarrantyLandingViewModel.Factory> factoryProvider;

  public WarrantyLandingActivity_MembersInjector(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WarrantyLandingViewModel.Factory> factoryProvider) {
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WarrantyLandingActivity> create(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WarrantyLandingViewModel.Factory> factoryProvider) {
    return new WarrantyLandingActivity_MembersInjector(webViewNavigatorProvider, factoryProvider);
  }

  // The navigator is set before the factory. Each value comes from a fresh get() call on its
  // provider at injection time, not at construction time.
  @Override
  public void injectMembers(WarrantyLandingActivity instance) {
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Writes straight to the activity field. That field must therefore be visible to this class in
  // the same package, which means it cannot be private.
  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.landing.WarrantyLandingActivity.webViewNavigator")
  public static void injectWebViewNavigator(WarrantyLandingActivity instance,
      ProgressWebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.landing.WarrantyLandingActivity.factory")
  public static void injectFactory(WarrantyLandingActivity instance, WarrantyLandingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
