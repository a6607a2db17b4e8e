/*
 * Supplies GetPurchaseShippingInfoUseCaseImpl to Dagger: get() resolves a
 * PurchaseShippingRepository via the stored provider and passes it to newInstance, which runs the
 * constructor. GetShippingLabelQrPageInfoUseCaseImpl_Factory depends on the same repository type.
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
public final class GetPurchaseShippingInfoUseCaseImpl_Factory implements Factory<GetPurchaseShippingInfoUseCaseImpl> {
  public final Provider<PurchaseShippingRepository> purchaseShippingRepositoryProvider;

  public GetPurchaseShippingInfoUseCaseImpl_Factory(
      Provider<PurchaseShippingRepository> purchaseShippingRepositoryProvider) {
    this.purchaseShippingRepositoryProvider = purchaseShippingRepositoryProvider;
  }

  @Override
  public GetPurchaseShippingInfoUseCaseImpl get() {
    // Resolution happens at each call, so every returned use case is new; both shipping use cases
    // get the same repository instance only if its binding is scoped.
    return newInstance(purchaseShippingRepositoryProvider.get());
  }

  public static GetPurchaseShippingInfoUseCaseImpl_Factory create(
      Provider<PurchaseShippingRepository> purchaseShippingRepositoryProvider) {
    return new GetPurchaseShippingInfoUseCaseImpl_Factory(purchaseShippingRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, without the provider.
   */
  public static GetPurchaseShippingInfoUseCaseImpl newInstance(
      PurchaseShippingRepository purchaseShippingRepository) {
    return new GetPurchaseShippingInfoUseCaseImpl(purchaseShippingRepository);
  }
}
