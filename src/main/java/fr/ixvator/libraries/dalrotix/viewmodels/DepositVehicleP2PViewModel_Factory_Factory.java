/*
 * Gives the Dagger graph DepositVehicleP2PViewModel.Factory objects built from seven providers.
 * Creating this object only saves the providers. Each get() call fetches one value from every
 * provider in order and passes them through newInstance to the Factory constructor. Nothing is
 * cached, so every get() produces a new Factory. The binding carries no scope and no qualifier.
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
import fr.ixvator.libraries.dalrotix.tracking.VehicleP2PTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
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
public final class DepositVehicleP2PViewModel_Factory_Factory implements Factory<DepositVehicleP2PViewModel.Factory> {
  // The seven provider fields are final and read only by get(). They are not null-checked, so a
  // null provider fails with a NullPointerException at get() time.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<DepositPageRegistry> depositPageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<VehicleP2PTracker> vehicleP2PTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DepositFieldsValidator> depositFieldsValidatorProvider;

  // Only assigns fields and never invokes a provider. Building this object therefore cannot
  // trigger dependency creation or its failures.
  public DepositVehicleP2PViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<VehicleP2PTracker> vehicleP2PTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.vehicleP2PTrackerProvider = vehicleP2PTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.depositFieldsValidatorProvider = depositFieldsValidatorProvider;
  }

  @Override
  public DepositVehicleP2PViewModel.Factory get() {
    // Providers are called left to right. The first one to throw aborts the call, so the later
    // providers are not called and no Factory is returned.
    return newInstance(adDepositProvider.get(), depositPageRegistryProvider.get(), userJourneyProvider.get(), fieldsUseCaseProvider.get(), vehicleP2PTrackerProvider.get(), getUserUseCaseProvider.get(), depositFieldsValidatorProvider.get());
  }

  // Same effect as the constructor, with no caching. Each call gives a separate instance.
  public static DepositVehicleP2PViewModel_Factory_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<VehicleP2PTracker> vehicleP2PTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositFieldsValidator> depositFieldsValidatorProvider) {
    return new DepositVehicleP2PViewModel_Factory_Factory(adDepositProvider, depositPageRegistryProvider, userJourneyProvider, fieldsUseCaseProvider, vehicleP2PTrackerProvider, getUserUseCaseProvider, depositFieldsValidatorProvider);
  }

  // Constructs the Factory directly from seven ready dependencies, in the same order get()
  // supplies them.
  public static DepositVehicleP2PViewModel.Factory newInstance(AdDeposit adDeposit,
      DepositPageRegistry depositPageRegistry, UserJourney userJourney,
      DepositFieldsUseCase fieldsUseCase, VehicleP2PTracker vehicleP2PTracker,
      GetUserUseCase getUserUseCase, DepositFieldsValidator depositFieldsValidator) {
    return new DepositVehicleP2PViewModel.Factory(adDeposit, depositPageRegistry, userJourney, fieldsUseCase, vehicleP2PTracker, getUserUseCase, depositFieldsValidator);
  }
}
