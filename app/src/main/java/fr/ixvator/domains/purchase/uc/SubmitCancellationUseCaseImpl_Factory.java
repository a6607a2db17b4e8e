/*
 * Supplies SubmitCancellationUseCaseImpl to Dagger: get() resolves a CancellationReasonsRepository
 * through the stored provider and passes it to newInstance, which runs the constructor.
 * GetCancellationReasonsDataUseCaseImpl_Factory uses the same repository type.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.CancellationReasonsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitCancellationUseCaseImpl_Factory implements Factory<SubmitCancellationUseCaseImpl> {
  public final Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;

  public SubmitCancellationUseCaseImpl_Factory(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    this.cancellationReasonsRepositoryProvider = cancellationReasonsRepositoryProvider;
  }

  @Override
  public SubmitCancellationUseCaseImpl get() {
    // Every call resolves the repository again and builds a fresh use case, so this factory holds
    // no use case state between calls.
    return newInstance(cancellationReasonsRepositoryProvider.get());
  }

  public static SubmitCancellationUseCaseImpl_Factory create(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    return new SubmitCancellationUseCaseImpl_Factory(cancellationReasonsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository and don't need the provider.
   */
  public static SubmitCancellationUseCaseImpl newInstance(
      CancellationReasonsRepository cancellationReasonsRepository) {
    return new SubmitCancellationUseCaseImpl(cancellationReasonsRepository);
  }
}
