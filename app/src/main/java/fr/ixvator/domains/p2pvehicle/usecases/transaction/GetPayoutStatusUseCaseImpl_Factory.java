/*
 * Supplies GetPayoutStatusUseCaseImpl instances to dependency injection. The factory holds a
 * DaltaDorRepository provider, get() resolves it and delegates to newInstance, and the static
 * create() and newInstance() let callers build either the factory or the use case without an
 * existing factory.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPayoutStatusUseCaseImpl_Factory implements Factory<GetPayoutStatusUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public GetPayoutStatusUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPayoutStatusUseCaseImpl get() {
    // Each call constructs a new use case; the repository may be shared or fresh depending on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPayoutStatusUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new GetPayoutStatusUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetPayoutStatusUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new GetPayoutStatusUseCaseImpl(repository);
  }
}
