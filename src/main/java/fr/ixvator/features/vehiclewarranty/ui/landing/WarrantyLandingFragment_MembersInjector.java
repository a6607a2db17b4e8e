/*
 * Fills the two navigator fields of WarrantyLandingFragment from providers. The constructor or
 * create() stores the providers, and injectMembers draws one value from each and writes it through
 * the static setters. Those setters can also be called directly with a ready value, bypassing the
 * providers.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehiclewarranty.WarrantyPiecesNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WarrantyLandingFragment_MembersInjector implements MembersInjector<WarrantyLandingFragment> {
  // Supplies the web view navigator. It is read only when injectMembers runs, not when this
  // injector is built.
  public final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  public final Provider<WarrantyPiecesNavigator> warrantyPiecesNavigatorProvider;

  public WarrantyLandingFragment_MembersInjector(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WarrantyPiecesNavigator> warrantyPiecesNavigatorProvider) {
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.warrantyPiecesNavigatorProvider = warrantyPiecesNavigatorProvider;
  }

  public static MembersInjector<WarrantyLandingFragment> create(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<WarrantyPiecesNavigator> warrantyPiecesNavigatorProvider) {
    return new WarrantyLandingFragment_MembersInjector(webViewNavigatorProvider, warrantyPiecesNavigatorProvider);
  }

  @Override
  public void injectMembers(WarrantyLandingFragment instance) {
    // The web view navigator is assigned first, then the pieces navigator. If a provider throws,
    // the fields after it stay unset.
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectWarrantyPiecesNavigator(instance, warrantyPiecesNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment.webViewNavigator")
  public static void injectWebViewNavigator(WarrantyLandingFragment instance,
      ProgressWebViewNavigator webViewNavigator) {
    // The field is assigned directly, so it must be visible from this package rather than private.
    instance.webViewNavigator = webViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment.warrantyPiecesNavigator")
  public static void injectWarrantyPiecesNavigator(WarrantyLandingFragment instance,
      WarrantyPiecesNavigator warrantyPiecesNavigator) {
    instance.warrantyPiecesNavigator = warrantyPiecesNavigator;
  }
}
