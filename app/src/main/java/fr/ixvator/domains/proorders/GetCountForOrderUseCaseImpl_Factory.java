/*
 * Produces GetCountForOrderUseCaseImpl objects, each wired to an OrdersRepository that the stored
 * provider yields when get runs.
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
public final class GetCountForOrderUseCaseImpl_Factory implements Factory<GetCountForOrderUseCaseImpl> {
  // A provider of OrdersRepository, unlike the OrderDetailsRepository used by most factories in
  // this package.
  public final Provider<OrdersRepository> ordersRepositoryProvider;

  public GetCountForOrderUseCaseImpl_Factory(Provider<OrdersRepository> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetCountForOrderUseCaseImpl get() {
    // Resolves the provider and constructs in one step, so each call gives a distinct use case.
    return newInstance(ordersRepositoryProvider.get());
  }

  public static GetCountForOrderUseCaseImpl_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new GetCountForOrderUseCaseImpl_Factory(ordersRepositoryProvider);
  }

  public static GetCountForOrderUseCaseImpl newInstance(OrdersRepository ordersRepository) {
    // Bypasses the provider for callers that already hold an OrdersRepository.
    return new GetCountForOrderUseCaseImpl(ordersRepository);
  }
}
