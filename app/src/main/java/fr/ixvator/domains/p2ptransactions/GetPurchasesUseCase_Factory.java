/*
 * Supplies GetPurchasesUseCase to Dagger from a TransactionRepository provider. create stores the
 * provider, and each get resolves it and builds a new use case through newInstance.
 */
package fr.ixvator.domains.p2ptransactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPurchasesUseCase_Factory implements Factory<GetPurchasesUseCase> {
  public final Provider<TransactionRepository> repositoryProvider;

  public GetPurchasesUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPurchasesUseCase get() {
    // The repository is resolved per call, so sharing depends on that binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetPurchasesUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new GetPurchasesUseCase_Factory(repositoryProvider);
  }

  // Static constructor path for when a repository is already at hand.
  public static GetPurchasesUseCase newInstance(TransactionRepository repository) {
    return new GetPurchasesUseCase(repository);
  }
}
