/*
 * Creates CancelAvailabilityUseCase instances around an OrderDetailsRepository taken from a
 * provider on each get call.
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
public final class CancelAvailabilityUseCase_Factory implements Factory<CancelAvailabilityUseCase> {
  // The provider itself is stored so the lookup is deferred. Constructing the factory never
  // touches the repository.
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public CancelAvailabilityUseCase_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelAvailabilityUseCase get() {
    // Each call yields a new CancelAvailabilityUseCase.
    return newInstance(repositoryProvider.get());
  }

  public static CancelAvailabilityUseCase_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new CancelAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static CancelAvailabilityUseCase newInstance(OrderDetailsRepository repository) {
    // Plain constructor call with the supplied repository. get delegates here after resolving the
    // provider.
    return new CancelAvailabilityUseCase(repository);
  }
}
