/*
 * Produces InstallmentsAuthenticationUseCase objects: get() resolves a PaymentRepository from the
 * held provider and passes it through newInstance to the constructor. The provider is the
 * factory's sole field and nothing is cached, so each call returns a newly built use case.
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
public final class InstallmentsAuthenticationUseCase_Factory implements Factory<InstallmentsAuthenticationUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public InstallmentsAuthenticationUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public InstallmentsAuthenticationUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  // Equivalent to the constructor; the provider is stored as given and not resolved until get()
  // runs.
  public static InstallmentsAuthenticationUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new InstallmentsAuthenticationUseCase_Factory(paymentRepositoryProvider);
  }

  public static InstallmentsAuthenticationUseCase newInstance(
      PaymentRepository paymentRepository) {
    return new InstallmentsAuthenticationUseCase(paymentRepository);
  }
}
