/*
 * Builds DepositDescriptionViewModel.Factory objects for the Dagger graph from nine injected
 * providers. The constructor and the static create only store the providers, and no dependency is
 * fetched until get() runs. get() then asks each provider for its value in a fixed order and
 * passes the results to newInstance, which calls the Factory constructor. The class keeps no other
 * state, so a single instance can answer many get() calls. The empty scope and qualifier metadata
 * mark the binding as unscoped and unqualified.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.fieldvalidators.DepositFieldsValidator;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.tracking.DescriptionTracker;
import fr.ixvator.libraries.dalrotix.tracking.vehiclehistoryreport.VehicleHistoryReportTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.usecases.updategeneralsalesconditions.UpdateGeneralSalesConditionsUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositDescriptionViewModel_Factory_Factory implements Factory<DepositDescriptionViewModel.Factory> {
  // Each provider field is read only inside get(). The constructor never checks them for null, so
  // a null provider shows up as a NullPointerException at the first get() call, not when this
  // object is built.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<DescriptionTracker> descriptionTrackerProvider;

  public final Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  public final Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider;

  // The parameter order here matches create, get and newInstance. The providers are stored exactly
  // as given, with no wrapping or checking.
  public DepositDescriptionViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<DescriptionTracker> descriptionTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.descriptionTrackerProvider = descriptionTrackerProvider;
    this.vehicleHistoryReportTrackerProvider = vehicleHistoryReportTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
    this.updateGeneralSalesConditionsUseCaseProvider = updateGeneralSalesConditionsUseCaseProvider;
  }

  @Override
  public DepositDescriptionViewModel.Factory get() {
    // Providers are called left to right in argument order. If one of them throws, the providers
    // after it are never called and no Factory is returned.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), descriptionTrackerProvider.get(), vehicleHistoryReportTrackerProvider.get(), getUserUseCaseProvider.get(), depositFieldsValidatorProvider.get(), updateGeneralSalesConditionsUseCaseProvider.get());
  }

  // Does the same as the constructor and adds no caching. Two calls with the same providers give
  // two independent wrappers around those providers.
  public static DepositDescriptionViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<DescriptionTracker> descriptionTrackerProvider,
      Provider<VehicleHistoryReportTracker> vehicleHistoryReportTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider,
      Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider) {
    return new DepositDescriptionViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, descriptionTrackerProvider, vehicleHistoryReportTrackerProvider, getUserUseCaseProvider, depositFieldsValidatorProvider, updateGeneralSalesConditionsUseCaseProvider);
  }

  // Skips the providers and goes straight to the constructor, for a caller that already holds all
  // nine dependencies. The arguments are forwarded unchanged and in the same order.
  public static DepositDescriptionViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, DescriptionTracker descriptionTracker,
      VehicleHistoryReportTracker vehicleHistoryReportTracker, GetUserUseCase getUserUseCase,
      DepositFieldsValidator depositFieldsValidator,
      UpdateGeneralSalesConditionsUseCase updateGeneralSalesConditionsUseCase) {
    return new DepositDescriptionViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, descriptionTracker, vehicleHistoryReportTracker, getUserUseCase, depositFieldsValidator, updateGeneralSalesConditionsUseCase);
  }
}
