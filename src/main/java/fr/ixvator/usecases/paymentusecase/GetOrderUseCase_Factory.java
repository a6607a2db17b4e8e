/*
 * Supplies GetOrderUseCase objects by resolving a PaymentRepository from its provider in get() and
 * passing it to newInstance, which calls the constructor; each call gives a new use case.
 */
package fr.ixvator.usecases.paymentusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.payment.PaymentRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  // Holds the provider unresolved, so creating the factory does not look up any repository yet.
  public GetOrderUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderUseCase_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new GetOrderUseCase_Factory(repositoryProvider);
  }

  public static GetOrderUseCase newInstance(PaymentRepository repository) {
    return new GetOrderUseCase(repository);
  }
}
