/*
 * Builds CancelPurchaseUseCaseImpl instances for Dagger: get() asks the stored provider for a
 * PurchaseActionRepository and hands it to newInstance, which calls the use case constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.PurchaseActionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelPurchaseUseCaseImpl_Factory implements Factory<CancelPurchaseUseCaseImpl> {
  public final Provider<PurchaseActionRepository> repositoryProvider;

  public CancelPurchaseUseCaseImpl_Factory(
      Provider<PurchaseActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPurchaseUseCaseImpl get() {
    // The provider is asked again on every call, so each get() yields a new use case; whether the
    // repository is shared depends on how its provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CancelPurchaseUseCaseImpl_Factory create(
      Provider<PurchaseActionRepository> repositoryProvider) {
    return new CancelPurchaseUseCaseImpl_Factory(repositoryProvider);
  }

  public static CancelPurchaseUseCaseImpl newInstance(PurchaseActionRepository repository) {
    return new CancelPurchaseUseCaseImpl(repository);
  }
}
