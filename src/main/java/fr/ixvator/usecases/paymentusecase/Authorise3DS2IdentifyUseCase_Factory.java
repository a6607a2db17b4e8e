/*
 * Produces Authorise3DS2IdentifyUseCase objects: get() fetches a PaymentRepository from its
 * provider and forwards it via newInstance to the use case constructor. The provider is the
 * factory's only state and no result is cached, so each request makes a new use case.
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
public final class Authorise3DS2IdentifyUseCase_Factory implements Factory<Authorise3DS2IdentifyUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public Authorise3DS2IdentifyUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public Authorise3DS2IdentifyUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  // Static counterpart of the constructor; it wraps the given provider without resolving it.
  public static Authorise3DS2IdentifyUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new Authorise3DS2IdentifyUseCase_Factory(paymentRepositoryProvider);
  }

  public static Authorise3DS2IdentifyUseCase newInstance(PaymentRepository paymentRepository) {
    return new Authorise3DS2IdentifyUseCase(paymentRepository);
  }
}
