/*
 * Makes GetEligiblePaymentMethodsUseCase instances: get() obtains a PaymentRepository from the
 * held provider and routes it through newInstance to the use case constructor. Because only the
 * provider is kept, every get() call resolves the repository again and returns a new use case.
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
public final class GetEligiblePaymentMethodsUseCase_Factory implements Factory<GetEligiblePaymentMethodsUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetEligiblePaymentMethodsUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetEligiblePaymentMethodsUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetEligiblePaymentMethodsUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetEligiblePaymentMethodsUseCase_Factory(paymentRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case without going through any
  // provider.
  public static GetEligiblePaymentMethodsUseCase newInstance(
      PaymentRepository paymentRepository) {
    return new GetEligiblePaymentMethodsUseCase(paymentRepository);
  }
}
