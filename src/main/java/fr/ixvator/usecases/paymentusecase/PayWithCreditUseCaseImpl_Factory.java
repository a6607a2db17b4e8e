/*
 * Creates PayWithCreditUseCaseImpl objects: get() takes a PaymentRepository from the stored
 * provider and passes it via newInstance to the constructor. The factory keeps no built instance,
 * so each get() returns a distinct implementation object.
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
public final class PayWithCreditUseCaseImpl_Factory implements Factory<PayWithCreditUseCaseImpl> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PayWithCreditUseCaseImpl_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithCreditUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayWithCreditUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new PayWithCreditUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds the implementation straight from a resolved repository, with no provider lookup.
  public static PayWithCreditUseCaseImpl newInstance(PaymentRepository repository) {
    return new PayWithCreditUseCaseImpl(repository);
  }
}
