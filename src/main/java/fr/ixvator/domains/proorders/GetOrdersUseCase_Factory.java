/*
 * Creates GetOrdersUseCase objects for Dagger by resolving the stored OrdersRepository provider
 * inside get() and passing the repository to the constructor through newInstance.
 */
package fr.ixvator.domains.proorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.repository.OrdersRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  public final Provider<OrdersRepository> repositoryProvider;

  public GetOrdersUseCase_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields a fresh use case; whether the repository is shared between them depends on
   * how its provider is bound.
   */
  @Override
  public GetOrdersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static GetOrdersUseCase_Factory create(Provider<OrdersRepository> repositoryProvider) {
    return new GetOrdersUseCase_Factory(repositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrdersRepository repository) {
    return new GetOrdersUseCase(repository);
  }
}
