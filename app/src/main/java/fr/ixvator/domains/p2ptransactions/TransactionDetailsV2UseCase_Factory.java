/*
 * Supplies TransactionDetailsV2UseCase to Dagger, using a TransactionRepository as its sole
 * dependency. create stores the provider, and each get resolves the repository and passes it to
 * newInstance, which returns a new use case.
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
public final class TransactionDetailsV2UseCase_Factory implements Factory<TransactionDetailsV2UseCase> {
  public final Provider<TransactionRepository> repositoryProvider;

  public TransactionDetailsV2UseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionDetailsV2UseCase get() {
    // The provider is asked again on every call, so this factory never reuses a use case.
    return newInstance(repositoryProvider.get());
  }

  public static TransactionDetailsV2UseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new TransactionDetailsV2UseCase_Factory(repositoryProvider);
  }

  // Static path for building the use case from a repository already in hand.
  public static TransactionDetailsV2UseCase newInstance(TransactionRepository repository) {
    return new TransactionDetailsV2UseCase(repository);
  }
}
