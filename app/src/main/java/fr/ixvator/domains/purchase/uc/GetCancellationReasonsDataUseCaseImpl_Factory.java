/*
 * Supplies GetCancellationReasonsDataUseCaseImpl to Dagger: the constructor stores a
 * CancellationReasonsRepository provider, get() resolves it, and newInstance builds the use case
 * from the result. The same repository type also feeds SubmitCancellationUseCaseImpl_Factory.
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
public final class GetCancellationReasonsDataUseCaseImpl_Factory implements Factory<GetCancellationReasonsDataUseCaseImpl> {
  public final Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider;

  public GetCancellationReasonsDataUseCaseImpl_Factory(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    this.cancellationReasonsRepositoryProvider = cancellationReasonsRepositoryProvider;
  }

  @Override
  public GetCancellationReasonsDataUseCaseImpl get() {
    // Each call builds a fresh use case; whether both use cases see the same repository instance
    // depends only on how the repository provider is scoped.
    return newInstance(cancellationReasonsRepositoryProvider.get());
  }

  public static GetCancellationReasonsDataUseCaseImpl_Factory create(
      Provider<CancellationReasonsRepository> cancellationReasonsRepositoryProvider) {
    return new GetCancellationReasonsDataUseCaseImpl_Factory(cancellationReasonsRepositoryProvider);
  }

  /**
   * Static path that skips the provider, used when the caller already holds the repository.
   */
  public static GetCancellationReasonsDataUseCaseImpl newInstance(
      CancellationReasonsRepository cancellationReasonsRepository) {
    return new GetCancellationReasonsDataUseCaseImpl(cancellationReasonsRepository);
  }
}
