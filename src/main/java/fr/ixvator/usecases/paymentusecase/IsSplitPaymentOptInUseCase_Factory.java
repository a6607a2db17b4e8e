/*
 * Builds IsSplitPaymentOptInUseCase objects on request: get() fetches a PaymentRepository from the
 * provider and forwards it to newInstance, which calls the constructor. Every get() call goes
 * through the provider again and yields a new use case.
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
public final class IsSplitPaymentOptInUseCase_Factory implements Factory<IsSplitPaymentOptInUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public IsSplitPaymentOptInUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public IsSplitPaymentOptInUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static IsSplitPaymentOptInUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new IsSplitPaymentOptInUseCase_Factory(paymentRepositoryProvider);
  }

  // Direct construction path taking an already-resolved repository instead of a provider, so no
  // lookup happens here.
  public static IsSplitPaymentOptInUseCase newInstance(PaymentRepository paymentRepository) {
    return new IsSplitPaymentOptInUseCase(paymentRepository);
  }
}
