/*
 * Builds SelfPromotionWebViewNavigator objects from a ProgressWebViewNavigator and a brand-name
 * String, both pulled from providers each time get() runs. The String must come from the binding
 * qualified with MarketPlaceBrandName, as the qualifier metadata on the class records.
 */
package fr.ixvator.features.selfpromotion.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName")
@DaggerGenerated
public final class SelfPromotionWebViewNavigator_Factory implements Factory<SelfPromotionWebViewNavigator> {
  public final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  /**
   * Supplies the brand name; because of that qualifier, an unqualified String binding does not
   * satisfy it.
   */
  public final Provider<String> marketPlaceBrandNameProvider;

  public SelfPromotionWebViewNavigator_Factory(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  @Override
  public SelfPromotionWebViewNavigator get() {
    // Each call resolves both providers anew, so whether values are shared depends only on how
    // those bindings are scoped.
    return newInstance(progressWebViewNavigatorProvider.get(), marketPlaceBrandNameProvider.get());
  }

  public static SelfPromotionWebViewNavigator_Factory create(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    // Unlike the dependency-free factories, create() returns a new factory each time instead of a
    // shared holder instance.
    return new SelfPromotionWebViewNavigator_Factory(progressWebViewNavigatorProvider, marketPlaceBrandNameProvider);
  }

  public static SelfPromotionWebViewNavigator newInstance(
      ProgressWebViewNavigator progressWebViewNavigator, String marketPlaceBrandName) {
    return new SelfPromotionWebViewNavigator(progressWebViewNavigator, marketPlaceBrandName);
  }
}
