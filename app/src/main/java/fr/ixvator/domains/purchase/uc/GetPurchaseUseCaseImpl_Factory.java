/*
 * Builds GetPurchaseUseCaseImpl for Dagger: get() resolves a PurchaseRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.PurchaseRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPurchaseUseCaseImpl_Factory implements Factory<GetPurchaseUseCaseImpl> {
  public final Provider<PurchaseRepository> repositoryProvider;

  public GetPurchaseUseCaseImpl_Factory(Provider<PurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchaseUseCaseImpl get() {
    // The provider is asked on every call and nothing is cached here, so each call returns a
    // distinct use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchaseUseCaseImpl_Factory create(
      Provider<PurchaseRepository> repositoryProvider) {
    return new GetPurchaseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper for a repository already resolved by the caller.
   */
  public static GetPurchaseUseCaseImpl newInstance(PurchaseRepository repository) {
    return new GetPurchaseUseCaseImpl(repository);
  }
}
