/*
 * Produces ResolveWithCancellationUseCaseImpl objects for dependency injection. The factory keeps
 * the DradeRixRepository provider given to create(); on every get() it resolves that provider and
 * constructs a new use case through newInstance.
 */
package fr.ixvator.domains.draderix.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.repository.DradeRixRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResolveWithCancellationUseCaseImpl_Factory implements Factory<ResolveWithCancellationUseCaseImpl> {
  public final Provider<DradeRixRepository> repositoryProvider;

  public ResolveWithCancellationUseCaseImpl_Factory(
      Provider<DradeRixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Delegates to newInstance, so the injected path and the static path share one constructor call.
  @Override
  public ResolveWithCancellationUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResolveWithCancellationUseCaseImpl_Factory create(
      Provider<DradeRixRepository> repositoryProvider) {
    return new ResolveWithCancellationUseCaseImpl_Factory(repositoryProvider);
  }

  // Passes the repository unchanged to the constructor, so whatever the constructor accepts, this
  // accepts.
  public static ResolveWithCancellationUseCaseImpl newInstance(DradeRixRepository repository) {
    return new ResolveWithCancellationUseCaseImpl(repository);
  }
}
