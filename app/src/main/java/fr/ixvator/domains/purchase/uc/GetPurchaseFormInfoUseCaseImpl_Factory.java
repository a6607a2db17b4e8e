/*
 * Produces GetPurchaseFormInfoUseCaseImpl for Dagger: get() resolves a PurchaseFormRepository from
 * the stored provider and forwards it to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.PurchaseFormRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPurchaseFormInfoUseCaseImpl_Factory implements Factory<GetPurchaseFormInfoUseCaseImpl> {
  public final Provider<PurchaseFormRepository> repositoryProvider;

  public GetPurchaseFormInfoUseCaseImpl_Factory(
      Provider<PurchaseFormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseFormInfoUseCaseImpl get() {
    // A new use case is built on every call; any sharing of the repository comes from the
    // provider's own binding, not from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseFormInfoUseCaseImpl_Factory create(
      Provider<PurchaseFormRepository> repositoryProvider) {
    return new GetPurchaseFormInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper that takes an already resolved repository and skips the provider.
   */
  public static GetPurchaseFormInfoUseCaseImpl newInstance(PurchaseFormRepository repository) {
    return new GetPurchaseFormInfoUseCaseImpl(repository);
  }
}
