/*
 * Creates DaldaVelCtaViewModel from an ad, a search request, two trackers, referrer information
 * and a login flag. The first five are resolved once per view model, while the login flag is
 * passed on as a provider that the view model can read at any later time.
 */
package fr.ixvator.features.adview.verticals.jobs.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.adviewshared.tracking.jobs.JobsFakeDoorAdViewTracker;
import fr.ixvator.libraries.adviewshared.verticals.jobs.DaldaVelCtaTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaldaVelCtaViewModel_Factory implements Factory<DaldaVelCtaViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<DaldaVelCtaTracker> trackerProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider;

  // Kept as a provider of Boolean and never resolved in this class; the view model receives the
  // provider itself.
  public final Provider<Boolean> isUserLoggedInProvider;

  public DaldaVelCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<DaldaVelCtaTracker> trackerProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.adProvider = adProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.trackerProvider = trackerProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.jobsFakeDoorAdViewTrackerProvider = jobsFakeDoorAdViewTrackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public DaldaVelCtaViewModel get() {
    // Five providers are resolved here in parameter order, and each call yields a new view model;
    // isUserLoggedInProvider is forwarded unresolved, so a later login or logout can be seen if
    // its binding returns the current state.
    return newInstance(adProvider.get(), searchRequestModelProvider.get(), trackerProvider.get(), adReferrerInfoProvider.get(), jobsFakeDoorAdViewTrackerProvider.get(), isUserLoggedInProvider);
  }

  public static DaldaVelCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<DaldaVelCtaTracker> trackerProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new DaldaVelCtaViewModel_Factory(adProvider, searchRequestModelProvider, trackerProvider, adReferrerInfoProvider, jobsFakeDoorAdViewTrackerProvider, isUserLoggedInProvider);
  }

  // Unlike the other parameters, the login flag stays a Provider here too, so callers of
  // newInstance must supply a provider rather than a boolean.
  public static DaldaVelCtaViewModel newInstance(Ad ad,
      SearchRequestModel searchRequestModel, DaldaVelCtaTracker tracker,
      AdReferrerInfo adReferrerInfo, JobsFakeDoorAdViewTracker jobsFakeDoorAdViewTracker,
      Provider<Boolean> isUserLoggedInProvider) {
    return new DaldaVelCtaViewModel(ad, searchRequestModel, tracker, adReferrerInfo, jobsFakeDoorAdViewTracker, isUserLoggedInProvider);
  }
}
