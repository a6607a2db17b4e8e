/*
 * Creates GetOrderDetailsUseCase instances around an OrderDetailsRepository that is pulled from a
 * provider whenever get is called.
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
public final class GetOrderDetailsUseCase_Factory implements Factory<GetOrderDetailsUseCase> {
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public GetOrderDetailsUseCase_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailsUseCase get() {
    // Returns a fresh use case per call. Whether callers share one repository depends only on the
    // bound provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrderDetailsUseCase_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    // Wraps the given provider in a new factory without calling it.
    return new GetOrderDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetOrderDetailsUseCase newInstance(OrderDetailsRepository repository) {
    // The same constructor path that get uses.
    return new GetOrderDetailsUseCase(repository);
  }
}
