/*
 * Supplies GetShippingLabelQrPageInfoUseCaseImpl to Dagger by resolving a
 * PurchaseShippingRepository in get() and passing it to newInstance, which calls the constructor.
 * The repository type is shared with GetPurchaseShippingInfoUseCaseImpl_Factory.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.PurchaseShippingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetShippingLabelQrPageInfoUseCaseImpl_Factory implements Factory<GetShippingLabelQrPageInfoUseCaseImpl> {
  public final Provider<PurchaseShippingRepository> repositoryProvider;

  public GetShippingLabelQrPageInfoUseCaseImpl_Factory(
      Provider<PurchaseShippingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingLabelQrPageInfoUseCaseImpl get() {
    // A new use case comes back from every call; whether the repository is the same object across
    // use cases depends only on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingLabelQrPageInfoUseCaseImpl_Factory create(
      Provider<PurchaseShippingRepository> repositoryProvider) {
    return new GetShippingLabelQrPageInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved repository, skipping the provider and get().
   */
  public static GetShippingLabelQrPageInfoUseCaseImpl newInstance(
      PurchaseShippingRepository repository) {
    return new GetShippingLabelQrPageInfoUseCaseImpl(repository);
  }
}
