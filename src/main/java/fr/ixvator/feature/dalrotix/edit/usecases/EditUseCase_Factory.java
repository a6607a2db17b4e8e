/*
 * Builds EditUseCase objects from three dependencies: a NewAdDepositProvider, the classified
 * deposit repository and the payment-order deposit repository. get() fetches one value from each
 * provider in constructor order and always constructs a new EditUseCase. Any caching of the result
 * has to come from how this factory is wired, not from this class. newEditUseCase does the same
 * from values the caller already holds.
 */
package fr.ixvator.feature.dalrotix.edit.usecases;

import dagger.internal.Factory;

import fr.ixvator.dalrotix.provider.NewAdDepositProvider;
import fr.ixvator.repositories.newdeposit.repository.DepositClassifiedRepository;
import fr.ixvator.repositories.newdeposit.repository.DepositPaymentOrderRepository;

import javax.inject.Provider;

public final class EditUseCase_Factory implements Factory<EditUseCase> {
  /**
   * Named editProvider although it yields a NewAdDepositProvider; it fills the first constructor
   * argument.
   */
  private final Provider<NewAdDepositProvider> editProvider;

  private final Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider;

  private final Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider;

  public EditUseCase_Factory(Provider<NewAdDepositProvider> editProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider) {
    this.editProvider = editProvider;
    this.depositClassifiedRepositoryProvider = depositClassifiedRepositoryProvider;
    this.depositPaymentOrderRepositoryProvider = depositPaymentOrderRepositoryProvider;
  }

  @Override
  public EditUseCase get() {
    // Arguments are evaluated left to right, so if the first provider throws, the two repository
    // providers are never asked.
    return new EditUseCase(editProvider.get(), depositClassifiedRepositoryProvider.get(), depositPaymentOrderRepositoryProvider.get());
  }

  public static EditUseCase_Factory create(Provider<NewAdDepositProvider> editProvider,
      Provider<DepositClassifiedRepository> depositClassifiedRepositoryProvider,
      Provider<DepositPaymentOrderRepository> depositPaymentOrderRepositoryProvider) {
    return new EditUseCase_Factory(editProvider, depositClassifiedRepositoryProvider, depositPaymentOrderRepositoryProvider);
  }

  public static EditUseCase newEditUseCase(NewAdDepositProvider editProvider,
      DepositClassifiedRepository depositClassifiedRepository,
      DepositPaymentOrderRepository depositPaymentOrderRepository) {
    return new EditUseCase(editProvider, depositClassifiedRepository, depositPaymentOrderRepository);
  }
}
