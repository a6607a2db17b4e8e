/*
 * Makes PayWithSplitEWalletUseCaseImpl instances: get() pulls a PaymentRepository from the
 * provider and hands it to newInstance, which calls the constructor. The provider is the only
 * state, and each get() resolves it again and yields a new implementation object.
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
public final class PayWithSplitEWalletUseCaseImpl_Factory implements Factory<PayWithSplitEWalletUseCaseImpl> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PayWithSplitEWalletUseCaseImpl_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithSplitEWalletUseCaseImpl get() {
    // Resolving here rather than in the constructor keeps factory creation free of repository
    // lookups.
    return newInstance(repositoryProvider.get());
  }

  public static PayWithSplitEWalletUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new PayWithSplitEWalletUseCaseImpl_Factory(repositoryProvider);
  }

  public static PayWithSplitEWalletUseCaseImpl newInstance(PaymentRepository repository) {
    return new PayWithSplitEWalletUseCaseImpl(repository);
  }
}
