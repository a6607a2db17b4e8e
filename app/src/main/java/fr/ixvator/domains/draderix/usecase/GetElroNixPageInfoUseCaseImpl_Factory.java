/*
 * Supplies GetElroNixPageInfoUseCaseImpl to the Dagger graph. create() wraps a DradeRixRepository
 * provider; get() asks that provider for a repository and hands it to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.domains.draderix.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.draderix.repository.DradeRixRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetElroNixPageInfoUseCaseImpl; no scope annotation, so every
 * get() yields a fresh object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetElroNixPageInfoUseCaseImpl_Factory implements Factory<GetElroNixPageInfoUseCaseImpl> {
  // Read on every get() rather than in the constructor. Whether repeated calls receive the same
  // repository depends on that binding's own scope, not on this factory.
  public final Provider<DradeRixRepository> repositoryProvider;

  public GetElroNixPageInfoUseCaseImpl_Factory(
      Provider<DradeRixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElroNixPageInfoUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory on each call instead of a shared one, because each factory holds its own
  // provider.
  public static GetElroNixPageInfoUseCaseImpl_Factory create(
      Provider<DradeRixRepository> repositoryProvider) {
    return new GetElroNixPageInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetElroNixPageInfoUseCaseImpl newInstance(
      DradeRixRepository repository) {
    return new GetElroNixPageInfoUseCaseImpl(repository);
  }
}
