/*
 * Builds PayWithPayPalUseCaseImpl objects: get() asks the stored provider for a PaymentRepository
 * and forwards it via newInstance to the constructor. No instance is cached, so repeated get()
 * calls give separate implementation objects.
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
public final class PayWithPayPalUseCaseImpl_Factory implements Factory<PayWithPayPalUseCaseImpl> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PayWithPayPalUseCaseImpl_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithPayPalUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PayWithPayPalUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new PayWithPayPalUseCaseImpl_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository bypass the provider and call the constructor
  // directly.
  public static PayWithPayPalUseCaseImpl newInstance(PaymentRepository repository) {
    return new PayWithPayPalUseCaseImpl(repository);
  }
}
