/*
 * Supplies ConfirmPurchaseDeliveryUseCase objects to Dagger by taking a
 * ConfirmPurchaseDeliveryRepository from a stored Provider and passing it to the use case
 * constructor. get() takes that path on every call, while newInstance skips the provider for
 * callers that already hold a repository.
 */
package fr.ixvator.domains.fenvetra.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmPurchaseDeliveryUseCase_Factory implements Factory<ConfirmPurchaseDeliveryUseCase> {
  public final Provider<ConfirmPurchaseDeliveryRepository> repositoryProvider;

  public ConfirmPurchaseDeliveryUseCase_Factory(
      Provider<ConfirmPurchaseDeliveryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmPurchaseDeliveryUseCase get() {
    // The provider is asked again on every call, so each get() yields a fresh use case; whether
    // the repository object is shared is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmPurchaseDeliveryUseCase_Factory create(
      Provider<ConfirmPurchaseDeliveryRepository> repositoryProvider) {
    return new ConfirmPurchaseDeliveryUseCase_Factory(repositoryProvider);
  }

  public static ConfirmPurchaseDeliveryUseCase newInstance(
      ConfirmPurchaseDeliveryRepository repository) {
    return new ConfirmPurchaseDeliveryUseCase(repository);
  }
}
