/*
 * Builds DashboardOnlineAdsListViewModel objects for Dagger from fourteen dependencies, each held
 * as a Provider. create() wraps the providers in a factory. get() asks every provider for its
 * current value and passes the values in a fixed order to newInstance(), which calls the view
 * model constructor directly. The factory keeps no state beyond its final provider fields, so each
 * get() yields a new view model. Whether the dependencies themselves are shared depends on how
 * each provider is bound.
 */
package fr.ixvator.features.dashboardads.online.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.dashboardads.cta.usecase.SetQuaveZaStatusUseCase;
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUiMapper;
import fr.ixvator.features.dashboardads.tracking.DashboardAdsEventTracker;
import fr.ixvator.features.dashboardads.tracking.DashboardTrackers;
import fr.ixvator.features.dashboardads.tracking.online.DashboardAdsOnlineActionTrackingEvent;
import fr.ixvator.usecases.adedit.AdEditWebUrlUseCase;
import fr.ixvator.usecases.dashboardads.DashboardAdsUseCase;
import fr.ixvator.usecases.deleteads.DeleteAdsUseCase;
import fr.ixvator.usecases.featureeligibility.adoptions.AdOptionsEligibilityUseCase;
import fr.ixvator.usecases.featureeligibility.edit.EditEligibilityUseCase;
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase;
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase;
import fr.ixvator.usecases.zendavio.ZendaVioUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this binding is unscoped and unqualified, and the
 * factory keeps no built view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardOnlineAdsListViewModel_Factory implements Factory<DashboardOnlineAdsListViewModel> {
  // Each provider field is final and is read only in get(); it holds a source of values rather
  // than a value, so nothing is resolved until a view model is built.
  public final Provider<AdEditWebUrlUseCase> adEditWebUrlUseCaseProvider;

  public final Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider;

  public final Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider;

  public final Provider<DashboardOnlineAdUiMapper> dashboardOnlineAdUiMapperProvider;

  public final Provider<DeleteAdsUseCase> deleteAdsUseCaseProvider;

  public final Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider;

  public final Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider;

  public final Provider<ZendaVioUseCase> zendaVioUseCaseProvider;

  public final Provider<DashboardTrackers> dashboardTrackersProvider;

  public final Provider<SetQuaveZaStatusUseCase> setQuaveZaStatusUseCaseProvider;

  // The tracker is bound with its event type parameter, so only a provider for the
  // DashboardAdsOnlineActionTrackingEvent variant fits this slot.
  public final Provider<DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent>> dashboardAdsEventTrackerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  // Stores the providers without calling them or checking for null; a null provider fails only
  // later, with a NullPointerException, when get() dereferences it.
  public DashboardOnlineAdsListViewModel_Factory(
      Provider<AdEditWebUrlUseCase> adEditWebUrlUseCaseProvider,
      Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<DashboardOnlineAdUiMapper> dashboardOnlineAdUiMapperProvider,
      Provider<DeleteAdsUseCase> deleteAdsUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<DashboardTrackers> dashboardTrackersProvider,
      Provider<SetQuaveZaStatusUseCase> setQuaveZaStatusUseCaseProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent>> dashboardAdsEventTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.adEditWebUrlUseCaseProvider = adEditWebUrlUseCaseProvider;
    this.adOptionsEligibilityUseCaseProvider = adOptionsEligibilityUseCaseProvider;
    this.dashboardAdsUseCaseProvider = dashboardAdsUseCaseProvider;
    this.dashboardOnlineAdUiMapperProvider = dashboardOnlineAdUiMapperProvider;
    this.deleteAdsUseCaseProvider = deleteAdsUseCaseProvider;
    this.editEligibilityUseCaseProvider = editEligibilityUseCaseProvider;
    this.getImmoPartUserUseCaseProvider = getImmoPartUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyMeldeVikBookableStatusUseCaseProvider = modifyMeldeVikBookableStatusUseCaseProvider;
    this.zendaVioUseCaseProvider = zendaVioUseCaseProvider;
    this.dashboardTrackersProvider = dashboardTrackersProvider;
    this.setQuaveZaStatusUseCaseProvider = setQuaveZaStatusUseCaseProvider;
    this.dashboardAdsEventTrackerProvider = dashboardAdsEventTrackerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  // Resolves all fourteen providers on every call, left to right in argument order, then delegates
  // to newInstance(). If any provider throws, no view model is built and the exception reaches the
  // caller. For example, two get() calls make two view models, each holding whatever every
  // provider returned at that moment.
  @Override
  public DashboardOnlineAdsListViewModel get() {
    return newInstance(adEditWebUrlUseCaseProvider.get(), adOptionsEligibilityUseCaseProvider.get(), dashboardAdsUseCaseProvider.get(), dashboardOnlineAdUiMapperProvider.get(), deleteAdsUseCaseProvider.get(), editEligibilityUseCaseProvider.get(), getImmoPartUserUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyMeldeVikBookableStatusUseCaseProvider.get(), zendaVioUseCaseProvider.get(), dashboardTrackersProvider.get(), setQuaveZaStatusUseCaseProvider.get(), dashboardAdsEventTrackerProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  // Returns a new factory on each call, unlike the factories that take no arguments and reuse one
  // held instance, because each instance carries its own providers.
  public static DashboardOnlineAdsListViewModel_Factory create(
      Provider<AdEditWebUrlUseCase> adEditWebUrlUseCaseProvider,
      Provider<AdOptionsEligibilityUseCase> adOptionsEligibilityUseCaseProvider,
      Provider<DashboardAdsUseCase> dashboardAdsUseCaseProvider,
      Provider<DashboardOnlineAdUiMapper> dashboardOnlineAdUiMapperProvider,
      Provider<DeleteAdsUseCase> deleteAdsUseCaseProvider,
      Provider<EditEligibilityUseCase> editEligibilityUseCaseProvider,
      Provider<GetImmoPartUserUseCase> getImmoPartUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider,
      Provider<ZendaVioUseCase> zendaVioUseCaseProvider,
      Provider<DashboardTrackers> dashboardTrackersProvider,
      Provider<SetQuaveZaStatusUseCase> setQuaveZaStatusUseCaseProvider,
      Provider<DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent>> dashboardAdsEventTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new DashboardOnlineAdsListViewModel_Factory(adEditWebUrlUseCaseProvider, adOptionsEligibilityUseCaseProvider, dashboardAdsUseCaseProvider, dashboardOnlineAdUiMapperProvider, deleteAdsUseCaseProvider, editEligibilityUseCaseProvider, getImmoPartUserUseCaseProvider, getUserUseCaseProvider, modifyMeldeVikBookableStatusUseCaseProvider, zendaVioUseCaseProvider, dashboardTrackersProvider, setQuaveZaStatusUseCaseProvider, dashboardAdsEventTrackerProvider, brandConfigurationDefaultsProvider);
  }

  // Builds the view model straight from dependencies that are already resolved, without touching
  // any provider. The parameter order is the one the view model constructor expects and must be
  // kept in step with it and with get().
  public static DashboardOnlineAdsListViewModel newInstance(AdEditWebUrlUseCase adEditWebUrlUseCase,
      AdOptionsEligibilityUseCase adOptionsEligibilityUseCase,
      DashboardAdsUseCase dashboardAdsUseCase, DashboardOnlineAdUiMapper dashboardOnlineAdUiMapper,
      DeleteAdsUseCase deleteAdsUseCase, EditEligibilityUseCase editEligibilityUseCase,
      GetImmoPartUserUseCase getImmoPartUserUseCase, GetUserUseCase getUserUseCase,
      ModifyMeldeVikBookableStatusUseCase modifyMeldeVikBookableStatusUseCase,
      ZendaVioUseCase zendaVioUseCase, DashboardTrackers dashboardTrackers,
      SetQuaveZaStatusUseCase setQuaveZaStatusUseCase,
      DashboardAdsEventTracker<DashboardAdsOnlineActionTrackingEvent> dashboardAdsEventTracker,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new DashboardOnlineAdsListViewModel(adEditWebUrlUseCase, adOptionsEligibilityUseCase, dashboardAdsUseCase, dashboardOnlineAdUiMapper, deleteAdsUseCase, editEligibilityUseCase, getImmoPartUserUseCase, getUserUseCase, modifyMeldeVikBookableStatusUseCase, zendaVioUseCase, dashboardTrackers, setQuaveZaStatusUseCase, dashboardAdsEventTracker, brandConfigurationDefaults);
  }
}
