/*
 * Provides HasRefundUseCaseImpl instances to dependency injection, each built around a
 * DaltaDorRepository that the stored provider resolves at get() time.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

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
public final class HasRefundUseCaseImpl_Factory implements Factory<HasRefundUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public HasRefundUseCaseImpl_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasRefundUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasRefundUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new HasRefundUseCaseImpl_Factory(repositoryProvider);
  }

  // Static so callers holding a repository can build the use case without a factory.
  public static HasRefundUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new HasRefundUseCaseImpl(repository);
  }
}
