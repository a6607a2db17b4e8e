/*
 * Supplies DepositCriteriasViewModel.Factory objects to a Dagger graph from fourteen javax.inject
 * providers, the largest dependency set among these factories. create or the constructor stores
 * the providers. get resolves all fourteen in declared order and passes them to newInstance, which
 * calls the nested Factory constructor positionally. Besides the deposit dependencies shared with
 * the sibling factories, it draws in vehicle field and version lookups, a vehicle history report
 * tracker, shared preferences, and item type and condition use cases. No instance is retained, so
 * each get builds a new one.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.CriteriaTracker;
import fr.ixvator.libraries.dalrotix.tracking.vehiclehistoryreport.VehicleHistoryReportTracker;
import fr.ixvator.libraries.dalrotix.usecases.CriteriaExtraDepositFieldsUseCase;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.libraries.dalrotix.usecases.NewItemTypeUseCase;
import fr.ixvator.libraries.dalrotix.usecases.RefurbishedItemConditionUseCase;
import fr.ixvator.usecases.getvehiclefields.GetVehicleFieldsUseCase;
import fr.ixvator.usecases.getvehiclefields.finitionversion.GetVehicleFinitionVersionUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Empty scope metadata means this factory does not cache. Every request for the nested Factory
 * goes through get again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositCriteriasViewModel_Factory_Factory implements Factory<DepositCriteriasViewModel.Factory> {
  // The first five providers share types and order with the first five of the animal criteria
  // factory.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<CriteriaTracker> criteriaTrackerProvider;

  // Vehicle history report tracking is kept separate from criteriaTrackerProvider. Both trackers
  // are resolved on every get and passed sixth and fifth respectively.
  public final Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // SharedPreferencesManager is the only dependency taken from the common package. It is passed to
  // the nested Factory like the rest.
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public final Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider;

  // Together with getVehicleFieldsUseCaseProvider, this provider supplies the two vehicle lookups
  // that sit tenth and eleventh in the constructor call.
  public final Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider;

  public final Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider;

  public final Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider;

  // This provider comes last in every parameter list, so it is the final one resolved by get.
  public final Provider<CriteriaExtraDepositFieldsUseCase> criteriaExtraDepositFieldsUseCaseProvider;

  // Every parameter is stored without a check. A null provider only surfaces as a
  // NullPointerException when get first dereferences it.
  public DepositCriteriasViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CriteriaTracker> criteriaTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider,
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider,
      Provider<CriteriaExtraDepositFieldsUseCase> criteriaExtraDepositFieldsUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.criteriaTrackerProvider = criteriaTrackerProvider;
    this.vehicleHistoryReportTrackerProvider = vehicleHistoryReportTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
    this.getVehicleFieldsUseCaseProvider = getVehicleFieldsUseCaseProvider;
    this.getVehicleFinitionVersionUseCaseProvider = getVehicleFinitionVersionUseCaseProvider;
    this.newItemTypeUseCaseProvider = newItemTypeUseCaseProvider;
    this.refurbishedItemConditionUseCaseProvider = refurbishedItemConditionUseCaseProvider;
    this.criteriaExtraDepositFieldsUseCaseProvider = criteriaExtraDepositFieldsUseCaseProvider;
  }

  // Resolution order follows the field list from adDeposit to criteriaExtraDepositFields. A
  // provider that throws aborts the call before later ones run, so any side effects in earlier
  // providers may already have happened.
  @Override
  public DepositCriteriasViewModel.Factory get() {
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), criteriaTrackerProvider.get(), vehicleHistoryReportTrackerProvider.get(), getUserUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), depositFieldsValidatorProvider.get(), getVehicleFieldsUseCaseProvider.get(), getVehicleFinitionVersionUseCaseProvider.get(), newItemTypeUseCaseProvider.get(), refurbishedItemConditionUseCaseProvider.get(), criteriaExtraDepositFieldsUseCaseProvider.get());
  }

  // Static wiring entry point that returns a new factory on each call and resolves nothing, so it
  // is cheap to call during graph setup.
  public static DepositCriteriasViewModel_Factory_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<CriteriaTracker> criteriaTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<GetVehicleFieldsUseCase> getVehicleFieldsUseCaseProvider,
      Provider<GetVehicleFinitionVersionUseCase> getVehicleFinitionVersionUseCaseProvider,
      Provider<NewItemTypeUseCase> newItemTypeUseCaseProvider,
      Provider<RefurbishedItemConditionUseCase> refurbishedItemConditionUseCaseProvider,
      Provider<CriteriaExtraDepositFieldsUseCase> criteriaExtraDepositFieldsUseCaseProvider) {
    return new DepositCriteriasViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, criteriaTrackerProvider, vehicleHistoryReportTrackerProvider, getUserUseCaseProvider, sharedPreferencesManagerProvider, depositFieldsValidatorProvider, getVehicleFieldsUseCaseProvider, getVehicleFinitionVersionUseCaseProvider, newItemTypeUseCaseProvider, refurbishedItemConditionUseCaseProvider, criteriaExtraDepositFieldsUseCaseProvider);
  }

  // Direct construction path for callers holding all fourteen dependencies. Because arguments are
  // positional, adding or moving a dependency means updating the constructor, create, get and this
  // method together.
  public static DepositCriteriasViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, CriteriaTracker criteriaTracker,
      VehicleHistoryReportTracker vehicleHistoryReportTracker, GetUserUseCase getUserUseCase,
      SharedPreferencesManager sharedPreferencesManager,
      DepositFieldsValidator depositFieldsValidator,
      GetVehicleFieldsUseCase getVehicleFieldsUseCase,
      GetVehicleFinitionVersionUseCase getVehicleFinitionVersionUseCase,
      NewItemTypeUseCase newItemTypeUseCase,
      RefurbishedItemConditionUseCase refurbishedItemConditionUseCase,
      CriteriaExtraDepositFieldsUseCase criteriaExtraDepositFieldsUseCase) {
    return new DepositCriteriasViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, criteriaTracker, vehicleHistoryReportTracker, getUserUseCase, sharedPreferencesManager, depositFieldsValidator, getVehicleFieldsUseCase, getVehicleFinitionVersionUseCase, newItemTypeUseCase, refurbishedItemConditionUseCase, criteriaExtraDepositFieldsUseCase);
  }
}
