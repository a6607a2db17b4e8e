/*
 * Creates the call-to-action tracker for job ads from eight dependencies: the ad, its referrer
 * info, the search request model, a domain parser, the contact-event use case, the user lookup,
 * the reply tracker and the generic tracking use case. The constructor only keeps the providers.
 * get() resolves each provider once, in declaration order, and passes the results to newInstance,
 * which calls the tracker's constructor. create is a static alias for the constructor.
 */
package fr.ixvator.features.adview.verticals.jobs.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Unscoped binding: each get() constructs a fresh DaldaVelCtaTracker, so no state is shared
 * between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaldaVelCtaTracker_Factory implements Factory<DaldaVelCtaTracker> {
  /**
   * The factory holds each provider rather than its value, so values are fetched when get() runs,
   * not when this factory is built.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  /**
   * The constructor and create accept the same eight providers in the same order. All eight types
   * differ, so swapping two arguments causes a compile error rather than a silent misbinding.
   */
  public DaldaVelCtaTracker_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.domainParserProvider = domainParserProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  @Override
  public DaldaVelCtaTracker get() {
    // One get() call yields one tracker and one pull from each of the eight providers. Whether two
    // trackers share a dependency depends on how that dependency is bound.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), domainParserProvider.get(), contactEventUseCaseProvider.get(), getUserUseCaseProvider.get(), zalroRenTrackerProvider.get(), trackingUseCaseProvider.get());
  }

  public static DaldaVelCtaTracker_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    // Keeps the providers unresolved, so creating this factory triggers no dependency lookups.
    return new DaldaVelCtaTracker_Factory(adProvider, adReferrerInfoProvider, searchRequestModelProvider, domainParserProvider, contactEventUseCaseProvider, getUserUseCaseProvider, zalroRenTrackerProvider, trackingUseCaseProvider);
  }

  /**
   * Parameter order mirrors the DaldaVelCtaTracker constructor exactly; several parameters share
   * no type, but reordering the constructor still requires this call and get() to change together.
   */
  public static DaldaVelCtaTracker newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, DomainParser domainParser,
      AddContactEventUseCase contactEventUseCase, GetUserUseCase getUserUseCase,
      ZalroRenTracker zalroRenTracker, TrackingUseCase trackingUseCase) {
    return new DaldaVelCtaTracker(ad, adReferrerInfo, searchRequestModel, domainParser, contactEventUseCase, getUserUseCase, zalroRenTracker, trackingUseCase);
  }
}
