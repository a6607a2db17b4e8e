/*
 * Supplies PayWithSplitInstallmentsUseCaseImpl objects by resolving a single PaymentRepository
 * provider each time get() is called.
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
public final class PayWithSplitInstallmentsUseCaseImpl_Factory implements Factory<PayWithSplitInstallmentsUseCaseImpl> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PayWithSplitInstallmentsUseCaseImpl_Factory(
      Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithSplitInstallmentsUseCaseImpl get() {
    // Nothing is cached here: each call asks the provider again and builds a new use case. Whether
    // the repository is shared depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static PayWithSplitInstallmentsUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new PayWithSplitInstallmentsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and wraps an already-resolved repository.
   */
  public static PayWithSplitInstallmentsUseCaseImpl newInstance(PaymentRepository repository) {
    return new PayWithSplitInstallmentsUseCaseImpl(repository);
  }
}
