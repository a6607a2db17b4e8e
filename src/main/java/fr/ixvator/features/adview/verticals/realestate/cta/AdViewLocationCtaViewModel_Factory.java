/*
 * Produces AdViewLocationCtaViewModel objects from six dependencies: the ad, its referrer info, a
 * login navigator, two trackers and a search request model. Each get call resolves all six
 * Providers in a fixed order and hands the values to newInstance, which calls the constructor, so
 * each call yields a new view model. The ad and the search request reach the view model only
 * through these Providers, so the graph binding decides which ad a given view model serves.
 */
package fr.ixvator.features.adview.verticals.realestate.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewLocationCtaViewModel_Factory implements Factory<AdViewLocationCtaViewModel> {
  /**
   * Held as a Provider rather than an Ad, so the ad is fetched when get runs, not when this
   * factory is built.
   */
  public final Provider<Ad> adProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public AdViewLocationCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
  }

  @Override
  public AdViewLocationCtaViewModel get() {
    // Java evaluates the arguments left to right, so a Provider that throws stops creation before
    // any later Provider or the constructor runs.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), loginNavigatorProvider.get(), contactTrackerProvider.get(), zalroRenTrackerProvider.get(), searchRequestModelProvider.get());
  }

  public static AdViewLocationCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<SearchRequestModel> searchRequestModelProvider) {
    return new AdViewLocationCtaViewModel_Factory(adProvider, adReferrerInfoProvider, loginNavigatorProvider, contactTrackerProvider, zalroRenTrackerProvider, searchRequestModelProvider);
  }

  /**
   * Static entry for callers that already hold all six values; it does no null checks and passes
   * each value straight to the constructor.
   */
  public static AdViewLocationCtaViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      LoginNavigator loginNavigator, ContactTracker contactTracker,
      ZalroRenTracker zalroRenTracker, SearchRequestModel searchRequestModel) {
    return new AdViewLocationCtaViewModel(ad, adReferrerInfo, loginNavigator, contactTracker, zalroRenTracker, searchRequestModel);
  }
}
