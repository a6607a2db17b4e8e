/*
 * Supplies GetSalesUseCase to Dagger from a TransactionRepository provider. Dagger builds the
 * factory with create, then each get resolves the repository and returns a new use case from
 * newInstance.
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
public final class GetSalesUseCase_Factory implements Factory<GetSalesUseCase> {
  public final Provider<TransactionRepository> repositoryProvider;

  public GetSalesUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSalesUseCase get() {
    // No instance is cached, so every call constructs a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSalesUseCase_Factory create(Provider<TransactionRepository> repositoryProvider) {
    return new GetSalesUseCase_Factory(repositoryProvider);
  }

  // Static constructor path that needs only a repository.
  public static GetSalesUseCase newInstance(TransactionRepository repository) {
    return new GetSalesUseCase(repository);
  }
}
