/*
 * Fills seven fields of a LandingActivity after Android has created it, because Dagger does not
 * construct activities itself. One provider per dependency is stored at construction.
 * injectMembers pulls one value from each provider and writes it through a static setter for that
 * field. Each setter assigns the field directly, so those fields cannot be private.
 */
package fr.ixvator.features.landingpage.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName;
import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.features.landingpage.LandingNavigator;
import fr.ixvator.features.searchresultcontainer.SearchResultsActivityNavigator;
import fr.ixvator.libraries.landingdesign.adcarouselview.AdCarouselNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@QualifierMetadata(
    "fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  // Each provider field corresponds to exactly one activity field and one static setter below, and
  // they keep the same order as the constructor parameters.
  public final Provider<LandingNavigator> landingNavigatorProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public final Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider;

  public final Provider<AdCarouselNavigator> adCarouselNavigatorProvider;

  public final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  // Supplies the String bound under the MarketPlaceBrandName qualifier. A bare String type would
  // not identify the binding on its own, which is why QualifierMetadata on the class names that
  // qualifier.
  public final Provider<String> marketPlaceBrandNameProvider;

  // The constructor only stores the providers and calls none of them. Resolving dependencies
  // therefore waits until injectMembers runs.
  public LandingActivity_MembersInjector(Provider<LandingNavigator> landingNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider,
      Provider<AdCarouselNavigator> adCarouselNavigatorProvider,
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    this.landingNavigatorProvider = landingNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
    this.searchResultsNavigatorProvider = searchResultsNavigatorProvider;
    this.adCarouselNavigatorProvider = adCarouselNavigatorProvider;
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
    this.marketPlaceBrandNameProvider = marketPlaceBrandNameProvider;
  }

  // Returns a new injector on each call. The injector keeps no per-activity state, so one injector
  // can serve many activity instances.
  public static MembersInjector<LandingActivity> create(
      Provider<LandingNavigator> landingNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider,
      Provider<SearchResultsActivityNavigator> searchResultsNavigatorProvider,
      Provider<AdCarouselNavigator> adCarouselNavigatorProvider,
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<String> marketPlaceBrandNameProvider) {
    return new LandingActivity_MembersInjector(landingNavigatorProvider, homeNavigatorProvider, adViewNavigatorProvider, searchResultsNavigatorProvider, adCarouselNavigatorProvider, progressWebViewNavigatorProvider, marketPlaceBrandNameProvider);
  }

  // Fields are assigned in a fixed order, and each provider's get() is called exactly once per
  // injection. If a provider throws, the fields after it stay unassigned, and earlier assignments
  // are not undone.
  @Override
  public void injectMembers(LandingActivity instance) {
    injectLandingNavigator(instance, landingNavigatorProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
    injectSearchResultsNavigator(instance, searchResultsNavigatorProvider.get());
    injectAdCarouselNavigator(instance, adCarouselNavigatorProvider.get());
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
    injectMarketPlaceBrandName(instance, marketPlaceBrandNameProvider.get());
  }

  // InjectedFieldSignature names the exact field this setter writes. The setter does no null check
  // and stores whatever value it is given.
  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.landingNavigator")
  public static void injectLandingNavigator(LandingActivity instance,
      LandingNavigator landingNavigator) {
    instance.landingNavigator = landingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.homeNavigator")
  public static void injectHomeNavigator(LandingActivity instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.adViewNavigator")
  public static void injectAdViewNavigator(LandingActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }

  // The activity field here is named searchResultsNavigator, although its type is
  // SearchResultsActivityNavigator. The annotation records that field name as it stands.
  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.searchResultsNavigator")
  public static void injectSearchResultsNavigator(LandingActivity instance,
      SearchResultsActivityNavigator searchResultsNavigator) {
    instance.searchResultsNavigator = searchResultsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.adCarouselNavigator")
  public static void injectAdCarouselNavigator(LandingActivity instance,
      AdCarouselNavigator adCarouselNavigator) {
    instance.adCarouselNavigator = adCarouselNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(LandingActivity instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }

  // The qualifier on this setter marks the incoming string as the MarketPlaceBrandName binding
  // rather than any other String in the graph.
  @MarketPlaceBrandName
  @InjectedFieldSignature("fr.ixvator.features.landingpage.ui.LandingActivity.marketPlaceBrandName")
  public static void injectMarketPlaceBrandName(LandingActivity instance,
      String marketPlaceBrandName) {
    instance.marketPlaceBrandName = marketPlaceBrandName;
  }
}
