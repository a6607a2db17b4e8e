/*
 * Provides GetDaltaDorUseCaseImpl to Dagger. get() resolves a DaltaDorRepository from the provider
 * held since construction and feeds it to newInstance, the one place where the use-case
 * constructor is called.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetDaltaDorUseCaseImpl; without a scope, every get() creates a new
 * use case around the resolved repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDaltaDorUseCaseImpl_Factory implements Factory<GetDaltaDorUseCaseImpl> {
  /**
   * This provider is the factory's only state; it is final and set once, so the factory holds no
   * mutable data between calls.
   */
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public GetDaltaDorUseCaseImpl_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public GetDaltaDorUseCaseImpl get() {
    return newInstance(daltaDorRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wrap a provider without resolving it.
   */
  public static GetDaltaDorUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new GetDaltaDorUseCaseImpl_Factory(daltaDorRepositoryProvider);
  }

  public static GetDaltaDorUseCaseImpl newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new GetDaltaDorUseCaseImpl(daltaDorRepository);
  }
}
