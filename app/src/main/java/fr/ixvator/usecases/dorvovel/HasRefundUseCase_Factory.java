/*
 * Creates HasRefundUseCase objects on demand. get() resolves the DaltaDorRepository provider
 * captured at construction and passes the repository to newInstance, which invokes the use case
 * constructor. No instance is cached.
 */
package fr.ixvator.usecases.dorvovel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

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
public final class HasRefundUseCase_Factory implements Factory<HasRefundUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public HasRefundUseCase_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasRefundUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasRefundUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    // Each call returns a new factory, and nothing is shared between factories made from the same
    // provider.
    return new HasRefundUseCase_Factory(repositoryProvider);
  }

  public static HasRefundUseCase newInstance(DaltaDorRepository repository) {
    return new HasRefundUseCase(repository);
  }
}
