/*
 * Builds OldBottomBarViewModel instances for Dagger from 27 providers, one per constructor
 * argument of the view model. The constructor and create only store the providers, and nothing is
 * looked up until get runs. Each get call asks every provider for a value in a fixed order and
 * passes the results to newInstance, which is the single place that calls the view model
 * constructor. The providers are the only state, held in final fields. The object graph can
 * therefore wire this factory up early and defer building the view model until someone asks for
 * one.
 */
package fr.ixvator.features.adview.verticals.common.oldbottombar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adview.oldbottombar.OldBottomBarUseCase;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.features.adview.tracking.p2pvehicle.P2PVehicleTracker;
import fr.ixvator.features.adview.usecases.VacationRentalsUseCase;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.experiments.ExperimentPointOfInterestImmoEducation;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.adspermissionsusecase.AdsPermissionsUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.featureeligibility.adoptions.AdOptionsEligibilityUseCase;
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase;
import fr.ixvator.usecases.getadphone.GetAdViewPhoneUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

/**
 * As a Factory<OldBottomBarViewModel>, which Dagger defines as a Provider, this class can be
 * handed to any code that accepts a Provider of the view model. That code receives a new view
 * model on every get call.
 */
@DaggerGenerated
public final class OldBottomBarViewModel_Factory implements Factory<OldBottomBarViewModel> {
  /**
   * All 27 provider fields are final and are assigned once in the constructor, so a factory keeps
   * pointing at the same providers for its whole life. Their declaration order, starting with Ad
   * here, is the order used by the constructor, create, get and newInstance. That order also
   * matches the view model's constructor.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<OldBottomBarUseCase> bottomBarUseCaseProvider;

  private final Provider<AdViewTracker> adViewTrackerProvider;

  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  private final Provider<GetAdViewPhoneUseCase> getPhoneUseCaseProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  private final Provider<VacationRentalsUseCase> vacationRentalsUseCaseProvider;

  private final Provider<AdsPermissionsUseCase> adPermissionsUseCaseProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  private final Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<P2PVehicleTracker> p2PVehicleTrackerProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider;

  /**
   * The feature flag and remote config repositories reach the view model the same way as the use
   * cases, through their own providers resolved in get. The factory reads no configuration of its
   * own.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  /**
   * This is the last provider, and its value is the last argument in every call in this class. A
   * new dependency added after it must be appended consistently in all four argument lists.
   */
  private final Provider<ExperimentPointOfInterestImmoEducation> experimentPointOfInterestImmoEducationProvider;

  /**
   * The constructor only copies references and checks nothing. A null provider is accepted here
   * and causes a NullPointerException later, when get calls get() on it. Providers are not invoked
   * during construction, so building the factory costs nothing and cannot fail because of a
   * dependency.
   */
  public OldBottomBarViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<OldBottomBarUseCase> bottomBarUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<GetAdViewPhoneUseCase> getPhoneUseCaseProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<VacationRentalsUseCase> vacationRentalsUseCaseProvider,
      Provider<AdsPermissionsUseCase> adPermissionsUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<P2PVehicleTracker> p2PVehicleTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ExperimentPointOfInterestImmoEducation> experimentPointOfInterestImmoEducationProvider) {
    // Each assignment stores one argument in the field of the same name, so the same argument
    // order is kept. Swapping two lines with compatible types would silently hand the wrong
    // provider to the view model.
    this.adProvider = adProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.bottomBarUseCaseProvider = bottomBarUseCaseProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.getPhoneUseCaseProvider = getPhoneUseCaseProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.vacationRentalsUseCaseProvider = vacationRentalsUseCaseProvider;
    this.adPermissionsUseCaseProvider = adPermissionsUseCaseProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.editEligibilityUseCaseProvider = editEligibilityUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.adOptionsEligibilityUseCaseProvider = adOptionsEligibilityUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.domainParserProvider = domainParserProvider;
    this.p2PVehicleTrackerProvider = p2PVehicleTrackerProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.isJobApplicationRedirectionUseCaseProvider = isJobApplicationRedirectionUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
    this.experimentPointOfInterestImmoEducationProvider = experimentPointOfInterestImmoEducationProvider;
  }

  /**
   * get gives no caching or single-instance guarantee of its own. Each call builds a separate view
   * model, and whether the dependencies inside are shared depends on the providers it was given.
   */
  @Override
  public OldBottomBarViewModel get() {
    // Java evaluates the arguments left to right, so adProvider is asked first and
    // experimentPointOfInterestImmoEducationProvider last. If a provider throws, say the fifth,
    // the first four have already run, and the exception leaves get with no view model created. A
    // provider that returns null passes that null straight to the view model constructor, because
    // nothing here checks the values.
    return newInstance(adProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), getUserUseCaseProvider.get(), bottomBarUseCaseProvider.get(), adViewTrackerProvider.get(), zalroRenTrackerProvider.get(), getPhoneUseCaseProvider.get(), loginNavigatorProvider.get(), contactTrackerProvider.get(), vacationRentalsUseCaseProvider.get(), adPermissionsUseCaseProvider.get(), contactEventUseCaseProvider.get(), vacationPartnersUseCaseProvider.get(), editEligibilityUseCaseProvider.get(), configurationProvider.get(), adOptionsEligibilityUseCaseProvider.get(), renveLioUseCaseProvider.get(), trackingUseCaseProvider.get(), domainParserProvider.get(), p2PVehicleTrackerProvider.get(), quickReplyUseCaseProvider.get(), isJobApplicationRedirectionUseCaseProvider.get(), featureFlagRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), scopeAuthorizedUseCaseProvider.get(), experimentPointOfInterestImmoEducationProvider.get());
  }

  /**
   * create is a static route to the constructor with identical parameters, so callers can obtain a
   * factory without using new. It performs no checks and returns a fresh factory on each call.
   */
  public static OldBottomBarViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<OldBottomBarUseCase> bottomBarUseCaseProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<GetAdViewPhoneUseCase> getPhoneUseCaseProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<VacationRentalsUseCase> vacationRentalsUseCaseProvider,
      Provider<AdsPermissionsUseCase> adPermissionsUseCaseProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<Configuration> configurationProvider,
      Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<P2PVehicleTracker> p2PVehicleTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
      Provider<ExperimentPointOfInterestImmoEducation> experimentPointOfInterestImmoEducationProvider) {
    // The arguments go to the constructor in exactly the order received. A factory from create
    // therefore behaves the same as one built directly.
    return new OldBottomBarViewModel_Factory(adProvider, adReferrerInfoProvider, searchRequestModelProvider, getUserUseCaseProvider, bottomBarUseCaseProvider, adViewTrackerProvider, zalroRenTrackerProvider, getPhoneUseCaseProvider, loginNavigatorProvider, contactTrackerProvider, vacationRentalsUseCaseProvider, adPermissionsUseCaseProvider, contactEventUseCaseProvider, vacationPartnersUseCaseProvider, editEligibilityUseCaseProvider, configurationProvider, adOptionsEligibilityUseCaseProvider, renveLioUseCaseProvider, trackingUseCaseProvider, domainParserProvider, p2PVehicleTrackerProvider, quickReplyUseCaseProvider, isJobApplicationRedirectionUseCaseProvider, featureFlagRepositoryProvider, remoteConfigRepositoryProvider, scopeAuthorizedUseCaseProvider, experimentPointOfInterestImmoEducationProvider);
  }

  /**
   * newInstance takes resolved values instead of providers, for callers that already hold every
   * dependency and want to skip the provider lookups. get delegates here as well, so the two paths
   * build the view model in the same way.
   */
  public static OldBottomBarViewModel newInstance(Ad ad, AdReferrerInfo adReferrerInfo,
      SearchRequestModel searchRequestModel, GetUserUseCase getUserUseCase,
      OldBottomBarUseCase bottomBarUseCase, AdViewTracker adViewTracker,
      ZalroRenTracker zalroRenTracker, GetAdViewPhoneUseCase getPhoneUseCase,
      LoginNavigator loginNavigator, ContactTracker contactTracker,
      VacationRentalsUseCase vacationRentalsUseCase, AdsPermissionsUseCase adPermissionsUseCase,
      AddContactEventUseCase contactEventUseCase, VacationPartnersUseCase vacationPartnersUseCase,
      EditEligibilityUseCase editEligibilityUseCase, Configuration configuration,
      AdOptionsEligibilityUseCase adOptionsEligibilityUseCase, RenveLioUseCase renveLioUseCase,
      TrackingUseCase trackingUseCase, DomainParser domainParser,
      P2PVehicleTracker p2PVehicleTracker, QuickReplyUseCase quickReplyUseCase,
      IsJobApplicationRedirectionUseCase isJobApplicationRedirectionUseCase,
      FeatureFlagRepository featureFlagRepository, RemoteConfigRepository remoteConfigRepository,
      ScopeAuthorizedUseCase scopeAuthorizedUseCase,
      ExperimentPointOfInterestImmoEducation experimentPointOfInterestImmoEducation) {
    // This is the only place that calls the OldBottomBarViewModel constructor, passing the 27
    // values in the same order as the parameters above. A change to that constructor's parameters
    // needs matching edits here and in the fields, the constructor, create and get.
    return new OldBottomBarViewModel(ad, adReferrerInfo, searchRequestModel, getUserUseCase, bottomBarUseCase, adViewTracker, zalroRenTracker, getPhoneUseCase, loginNavigator, contactTracker, vacationRentalsUseCase, adPermissionsUseCase, contactEventUseCase, vacationPartnersUseCase, editEligibilityUseCase, configuration, adOptionsEligibilityUseCase, renveLioUseCase, trackingUseCase, domainParser, p2PVehicleTracker, quickReplyUseCase, isJobApplicationRedirectionUseCase, featureFlagRepository, remoteConfigRepository, scopeAuthorizedUseCase, experimentPointOfInterestImmoEducation);
  }
}
