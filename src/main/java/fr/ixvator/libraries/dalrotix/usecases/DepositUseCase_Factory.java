/*
 * Builds a DepositUseCase from five dependencies: the ad deposit, the classified and payment
 * repositories, the page registry, and the error-message provider for missing mandatory
 * parameters. The factory only holds providers. Each get call resolves every provider once and
 * forwards the values to newInstance in the constructor's parameter order, and newInstance calls
 * the DepositUseCase constructor. Nothing is cached here, so every call yields a new use case.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;
import fr.ixvator.libraries.dalrotix.usecases.mappers.missingmandatoryparam.MissingMandatoryParameterErrorMessageProvider;
import fr.ixvator.repositories.deposit.repository.DepositClassifiedRepository;
import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DepositPageRegistry> depositPageRegistryProvider;

  /**
   * The field name ends in Provider because the wrapped type's name does; like the fields above,
   * it is a Provider of that type.
   */
  private final Provider<MissingMandatoryParameterErrorMessageProvider> missingMandatoryParameterErrorMessageProvider;

  public DepositUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<MissingMandatoryParameterErrorMessageProvider> missingMandatoryParameterErrorMessageProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositClassifiedRepositoryProvider = depositClassifiedRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.depositPageRegistryProvider = depositPageRegistryProvider;
    this.missingMandatoryParameterErrorMessageProvider = missingMandatoryParameterErrorMessageProvider;
  }

  @Override
  public DepositUseCase get() {
    // The five providers are resolved left to right, and if any of them throws, no use case is
    // built.
    return newInstance(adDepositProvider.get(), depositClassifiedRepositoryProvider.get(), paymentRepositoryProvider.get(), depositPageRegistryProvider.get(), missingMandatoryParameterErrorMessageProvider.get());
  }

  public static DepositUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DepositPageRegistry> depositPageRegistryProvider,
      Provider<MissingMandatoryParameterErrorMessageProvider> missingMandatoryParameterErrorMessageProvider) {
    // Stores the providers without calling any of them, so values are fetched only when get runs.
    return new DepositUseCase_Factory(adDepositProvider, depositClassifiedRepositoryProvider, paymentRepositoryProvider, depositPageRegistryProvider, missingMandatoryParameterErrorMessageProvider);
  }

  public static DepositUseCase newInstance(AdDeposit adDeposit,
      DepositClassifiedRepository depositClassifiedRepository,
      PaymentRepository paymentRepository, DepositPageRegistry depositPageRegistry,
      MissingMandatoryParameterErrorMessageProvider missingMandatoryParameterErrorMessageProvider) {
    // Can also be called without providers when all five dependencies are already built.
    return new DepositUseCase(adDeposit, depositClassifiedRepository, paymentRepository, depositPageRegistry, missingMandatoryParameterErrorMessageProvider);
  }
}
