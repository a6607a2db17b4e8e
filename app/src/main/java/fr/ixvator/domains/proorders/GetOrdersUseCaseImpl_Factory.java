/*
 * Builds GetOrdersUseCaseImpl from an OrdersRepository obtained through a provider at request
 * time.
 */
package fr.ixvator.domains.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.repository.OrdersRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrdersUseCaseImpl_Factory implements Factory<GetOrdersUseCaseImpl> {
  // Stored once and never reassigned. The repository behind it is looked up on each get.
  public final Provider<OrdersRepository> repositoryProvider;

  public GetOrdersUseCaseImpl_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrdersUseCaseImpl get() {
    // Builds a new use case per call through newInstance, so both construction paths stay
    // identical.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrdersUseCaseImpl_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    // Static shorthand for the constructor. It resolves nothing.
    return new GetOrdersUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetOrdersUseCaseImpl newInstance(OrdersRepository repository) {
    return new GetOrdersUseCaseImpl(repository);
  }
}
