/*
 * Builds ValidatePickUpCodeUseCaseImpl objects around an OrderDetailsRepository read from the
 * stored provider each time get runs.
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
public final class ValidatePickUpCodeUseCaseImpl_Factory implements Factory<ValidatePickUpCodeUseCaseImpl> {
  // Final and set only by the constructor, so a given factory always reads the same provider.
  public final Provider<OrderDetailsRepository> repositoryProvider;

  public ValidatePickUpCodeUseCaseImpl_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePickUpCodeUseCaseImpl get() {
    // The repository is fetched before construction, so if the provider throws, the exception
    // surfaces here and no use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePickUpCodeUseCaseImpl_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    return new ValidatePickUpCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static ValidatePickUpCodeUseCaseImpl newInstance(OrderDetailsRepository repository) {
    // Constructs the use case without consulting any provider.
    return new ValidatePickUpCodeUseCaseImpl(repository);
  }
}
