/*
 * Builds CancelPurchaseUseCase objects for Dagger from a single PurchaseActionRepository
 * dependency. The constructor only stores the provider, and nothing is looked up until get(),
 * which asks the provider for a repository and hands it to newInstance.
 */
package fr.ixvator.usecases.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.purchase.repositories.PurchaseActionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelPurchaseUseCase_Factory implements Factory<CancelPurchaseUseCase> {
  public final Provider<PurchaseActionRepository> repositoryProvider;

  public CancelPurchaseUseCase_Factory(Provider<PurchaseActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPurchaseUseCase get() {
    // Every call creates a fresh use case, because newInstance uses new and this factory keeps no
    // cached result.
    return newInstance(repositoryProvider.get());
  }

  public static CancelPurchaseUseCase_Factory create(
      Provider<PurchaseActionRepository> repositoryProvider) {
    return new CancelPurchaseUseCase_Factory(repositoryProvider);
  }

  public static CancelPurchaseUseCase newInstance(PurchaseActionRepository repository) {
    return new CancelPurchaseUseCase(repository);
  }
}
