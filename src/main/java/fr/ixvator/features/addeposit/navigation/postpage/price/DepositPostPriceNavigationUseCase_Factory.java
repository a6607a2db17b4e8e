/*
 * Builds DepositPostPriceNavigationUseCase objects from a fields use case, a vehicle P2P
 * eligibility use case and a flag, each read from its own provider. get() reads all three and
 * passes them through newInstance to the constructor, and newInstance takes the flag as a
 * primitive boolean.
 */
package fr.ixvator.features.addeposit.navigation.postpage.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.usecases.DepositFieldsUseCase;
import fr.ixvator.usecases.iseligibletovehiclep2p.IsEligibleToVehicleP2PUseCase;

import javax.inject.Provider;

/**
 * One constructor parameter carries the named qualifier, so its provider must supply the binding
 * declared under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class DepositPostPriceNavigationUseCase_Factory implements Factory<DepositPostPriceNavigationUseCase> {
  public final Provider<DepositFieldsUseCase> fieldsUseCaseProvider;

  public final Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider;

  /**
   * A boxed Boolean provider whose value is unboxed when it is passed to newInstance.
   */
  public final Provider<Boolean> isUserPartProvider;

  public DepositPostPriceNavigationUseCase_Factory(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider,
      Provider<Boolean> isUserPartProvider) {
    this.fieldsUseCaseProvider = fieldsUseCaseProvider;
    this.isEligibleToVehicleP2PUseCaseProvider = isEligibleToVehicleP2PUseCaseProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  @Override
  public DepositPostPriceNavigationUseCase get() {
    // Unboxing the value from isUserPartProvider throws a NullPointerException if that provider
    // returns null; otherwise true or false is passed unchanged as the third argument.
    return newInstance(fieldsUseCaseProvider.get(), isEligibleToVehicleP2PUseCaseProvider.get(), isUserPartProvider.get());
  }

  public static DepositPostPriceNavigationUseCase_Factory create(
      Provider<DepositFieldsUseCase> fieldsUseCaseProvider,
      Provider<IsEligibleToVehicleP2PUseCase> isEligibleToVehicleP2PUseCaseProvider,
      Provider<Boolean> isUserPartProvider) {
    return new DepositPostPriceNavigationUseCase_Factory(fieldsUseCaseProvider, isEligibleToVehicleP2PUseCaseProvider, isUserPartProvider);
  }

  public static DepositPostPriceNavigationUseCase newInstance(
      DepositFieldsUseCase fieldsUseCase,
      IsEligibleToVehicleP2PUseCase isEligibleToVehicleP2PUseCase, boolean isUserPart) {
    return new DepositPostPriceNavigationUseCase(fieldsUseCase, isEligibleToVehicleP2PUseCase, isUserPart);
  }
}
