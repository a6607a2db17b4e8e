/*
 * Constructs ReimburseUseCaseImpl around an OrderDetailsRepository that a provider returns at the
 * time of each get call.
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
public final class ReimburseUseCaseImpl_Factory implements Factory<ReimburseUseCaseImpl> {
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public ReimburseUseCaseImpl_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    // Keeps only the provider. There is no null check, so a null provider fails later inside get.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReimburseUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReimburseUseCaseImpl_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new ReimburseUseCaseImpl_Factory(repositoryProvider);
  }

  public static ReimburseUseCaseImpl newInstance(OrderDetailsRepository repository) {
    // Direct construction that get uses after resolving the provider. Callers that already hold a
    // repository can call it themselves.
    return new ReimburseUseCaseImpl(repository);
  }
}
