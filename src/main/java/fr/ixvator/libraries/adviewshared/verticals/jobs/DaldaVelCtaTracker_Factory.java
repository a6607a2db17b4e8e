/*
 * Dagger factory that produces `DaldaVelCtaTracker` instances from seven providers. `create` wraps
 * the providers in a factory. `get` resolves each one and forwards the results to `newInstance`,
 * which calls the tracker's constructor directly. `newInstance` can also be called alone with
 * ready-made dependencies, bypassing the providers.
 */
package fr.ixvator.libraries.adviewshared.verticals.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Builds DaldaVelCtaTracker from seven providers; each get() call asks every provider anew, so
 * scoping of the dependencies is decided by the providers passed in, not here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaldaVelCtaTracker_Factory implements Factory<DaldaVelCtaTracker> {
  /**
   * The seven provider fields follow the order of the tracker constructor's parameters, and
   * `get()` passes their values in that same order.
   */
  public final Provider<Ad> adProvider;

  public final Provider<AdReferrerInfo> adReferrerInfoProvider;

  public final Provider<DomainParser> domainParserProvider;

  public final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public DaldaVelCtaTracker_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider, Provider<DomainParser> domainParserProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.domainParserProvider = domainParserProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  @Override
  public DaldaVelCtaTracker get() {
    // Java evaluates arguments left to right, so the ad is resolved first and the tracking use
    // case last. An exception from any provider aborts construction before a tracker exists.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), domainParserProvider.get(), contactEventUseCaseProvider.get(), getUserUseCaseProvider.get(), contactTrackerProvider.get(), trackingUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. No provider is null-checked here, so a null one fails only when
   * `get()` first calls it.
   */
  public static DaldaVelCtaTracker_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider, Provider<DomainParser> domainParserProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    return new DaldaVelCtaTracker_Factory(adProvider, adReferrerInfoProvider, domainParserProvider, contactEventUseCaseProvider, getUserUseCaseProvider, contactTrackerProvider, trackingUseCaseProvider);
  }

  /**
   * Builds a tracker without providers, for callers already holding all seven dependencies.
   * Argument order matches the `DaldaVelCtaTracker` constructor.
   */
  public static DaldaVelCtaTracker newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      DomainParser domainParser, AddContactEventUseCase contactEventUseCase,
      GetUserUseCase getUserUseCase, ContactTracker contactTracker,
      TrackingUseCase trackingUseCase) {
    return new DaldaVelCtaTracker(ad, adReferrerInfo, domainParser, contactEventUseCase, getUserUseCase, contactTracker, trackingUseCase);
  }
}
