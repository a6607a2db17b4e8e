/*
 * Makes SetSenderShippingInformationUseCase instances, passing each an OrderDetailsRepository
 * taken from a provider only when one is requested.
 */
package fr.ixvator.domains.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.repository.OrderDetailsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSenderShippingInformationUseCase_Factory implements Factory<SetSenderShippingInformationUseCase> {
  // Holding a provider lets the repository be fetched per request rather than fixed when the
  // factory is created.
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public SetSenderShippingInformationUseCase_Factory(
      Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSenderShippingInformationUseCase get() {
    // Two calls give two separate use case objects. The factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static SetSenderShippingInformationUseCase_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    // Static wrapper around the constructor.
    return new SetSenderShippingInformationUseCase_Factory(repositoryProvider);
  }

  public static SetSenderShippingInformationUseCase newInstance(OrderDetailsRepository repository) {
    return new SetSenderShippingInformationUseCase(repository);
  }
}
