/*
 * Supplies ConfirmOrderAvailabilityUseCase objects to Dagger, each given an OrderDetailsRepository
 * read from a provider at the moment one is requested.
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
public final class ConfirmOrderAvailabilityUseCase_Factory implements Factory<ConfirmOrderAvailabilityUseCase> {
  // Uses the same repository type as the other order-detail factories in this package, but each
  // factory keeps its own provider reference.
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public ConfirmOrderAvailabilityUseCase_Factory(
      Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmOrderAvailabilityUseCase get() {
    // Nothing is cached: each call builds a new use case and fetches the repository from the
    // provider again.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmOrderAvailabilityUseCase_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new ConfirmOrderAvailabilityUseCase_Factory(repositoryProvider);
  }

  public static ConfirmOrderAvailabilityUseCase newInstance(OrderDetailsRepository repository) {
    return new ConfirmOrderAvailabilityUseCase(repository);
  }
}
