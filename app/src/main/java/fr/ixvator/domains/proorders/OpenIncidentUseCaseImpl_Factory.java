/*
 * Produces OpenIncidentUseCaseImpl objects, each holding an OrderDetailsRepository supplied by the
 * stored provider when get is invoked.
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
public final class OpenIncidentUseCaseImpl_Factory implements Factory<OpenIncidentUseCaseImpl> {
  // Resolution is deferred to get, so building this factory never creates a repository.
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public OpenIncidentUseCaseImpl_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenIncidentUseCaseImpl get() {
    // A repository is requested from the provider on every call before the use case is
    // constructed.
    return newInstance(repositoryProvider.get());
  }

  public static OpenIncidentUseCaseImpl_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new OpenIncidentUseCaseImpl_Factory(repositoryProvider);
  }

  public static OpenIncidentUseCaseImpl newInstance(OrderDetailsRepository repository) {
    return new OpenIncidentUseCaseImpl(repository);
  }
}
