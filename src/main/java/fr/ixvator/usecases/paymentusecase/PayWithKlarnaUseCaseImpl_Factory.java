/*
 * Creates PayWithKlarnaUseCaseImpl objects: get() resolves a PaymentRepository from the held
 * provider and passes it through newInstance to the constructor. Only the provider is stored, so
 * every call resolves the repository again and returns a new implementation instance.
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
public final class PayWithKlarnaUseCaseImpl_Factory implements Factory<PayWithKlarnaUseCaseImpl> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PayWithKlarnaUseCaseImpl_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayWithKlarnaUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Static equivalent of the constructor that wraps, but does not resolve, the given provider.
  public static PayWithKlarnaUseCaseImpl_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new PayWithKlarnaUseCaseImpl_Factory(repositoryProvider);
  }

  public static PayWithKlarnaUseCaseImpl newInstance(PaymentRepository repository) {
    return new PayWithKlarnaUseCaseImpl(repository);
  }
}
