/*
 * Creates ResolveWithConformityConfirmedUseCaseImpl for Dagger. create() stores a
 * DradeRixRepository provider, and get() resolves it and calls newInstance. No scope is declared,
 * so each get() builds a separate use case.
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
public final class ResolveWithConformityConfirmedUseCaseImpl_Factory implements Factory<ResolveWithConformityConfirmedUseCaseImpl> {
  // Assigned once in the constructor and read on every get().
  public final Provider<DradeRixRepository> repositoryProvider;

  public ResolveWithConformityConfirmedUseCaseImpl_Factory(
      Provider<DradeRixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResolveWithConformityConfirmedUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Wiring entry point. It does not call the provider, so no repository is obtained until get()
  // runs.
  public static ResolveWithConformityConfirmedUseCaseImpl_Factory create(
      Provider<DradeRixRepository> repositoryProvider) {
    return new ResolveWithConformityConfirmedUseCaseImpl_Factory(repositoryProvider);
  }

  public static ResolveWithConformityConfirmedUseCaseImpl newInstance(
      DradeRixRepository repository) {
    return new ResolveWithConformityConfirmedUseCaseImpl(repository);
  }
}
