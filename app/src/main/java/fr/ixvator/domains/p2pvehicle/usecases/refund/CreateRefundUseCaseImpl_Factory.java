/*
 * Builds CreateRefundUseCaseImpl objects for dependency injection from a DaltaDorRepository
 * provider. The factory keeps the provider rather than a repository, and get() resolves it on
 * every call, so whether use cases share one repository depends on that provider's own scoping.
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
public final class CreateRefundUseCaseImpl_Factory implements Factory<CreateRefundUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CreateRefundUseCaseImpl_Factory(Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRefundUseCaseImpl get() {
    // A null provider passed to the constructor is not rejected there; it fails only at this call,
    // with a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRefundUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateRefundUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateRefundUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new CreateRefundUseCaseImpl(repository);
  }
}
