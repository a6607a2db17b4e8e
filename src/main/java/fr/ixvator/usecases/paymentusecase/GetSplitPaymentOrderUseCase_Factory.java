/*
 * Creates GetSplitPaymentOrderUseCase instances: get() takes a PaymentRepository from the stored
 * provider and hands it to newInstance, which invokes the constructor. No result is kept, so each
 * get() produces a separate use case object.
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
public final class GetSplitPaymentOrderUseCase_Factory implements Factory<GetSplitPaymentOrderUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public GetSplitPaymentOrderUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSplitPaymentOrderUseCase get() {
    // Resolution happens per call; whether the repository itself is shared depends on how its
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetSplitPaymentOrderUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new GetSplitPaymentOrderUseCase_Factory(repositoryProvider);
  }

  public static GetSplitPaymentOrderUseCase newInstance(PaymentRepository repository) {
    return new GetSplitPaymentOrderUseCase(repository);
  }
}
