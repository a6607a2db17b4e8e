/*
 * Builds ConfirmOrderShippingUseCase from an OrderDetailsRepository that is obtained from a
 * provider each time get is called.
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
public final class ConfirmOrderShippingUseCase_Factory implements Factory<ConfirmOrderShippingUseCase> {
  public final Provider<OrderDetailsRepository> repositoryProvider;

  // Only stores the provider. A null here would surface as an exception on the first get rather
  // than at this point.
  public ConfirmOrderShippingUseCase_Factory(Provider<OrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmOrderShippingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmOrderShippingUseCase_Factory create(
      Provider<OrderDetailsRepository> repositoryProvider) {
    // Static equivalent of the constructor. It returns a new factory on every call rather than a
    // shared one.
    return new ConfirmOrderShippingUseCase_Factory(repositoryProvider);
  }

  public static ConfirmOrderShippingUseCase newInstance(OrderDetailsRepository repository) {
    return new ConfirmOrderShippingUseCase(repository);
  }
}
