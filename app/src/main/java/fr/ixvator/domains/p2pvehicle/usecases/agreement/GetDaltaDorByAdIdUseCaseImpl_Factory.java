/*
 * Creates GetDaltaDorByAdIdUseCaseImpl for Dagger. On each get() it asks the stored provider for a
 * DaltaDorRepository and passes it through newInstance to the constructor; create and the
 * constructor only store the provider.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetDaltaDorByAdIdUseCaseImpl; it is unscoped, so each get() yields a
 * distinct instance sharing only what the repository binding shares.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDaltaDorByAdIdUseCaseImpl_Factory implements Factory<GetDaltaDorByAdIdUseCaseImpl> {
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public GetDaltaDorByAdIdUseCaseImpl_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public GetDaltaDorByAdIdUseCaseImpl get() {
    // Nothing is cached here: two get() calls mean two provider lookups and two separate use-case
    // objects.
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static GetDaltaDorByAdIdUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new GetDaltaDorByAdIdUseCaseImpl_Factory(daltaDorRepositoryProvider);
  }

  /**
   * Takes a ready repository, so the use case can be built without any provider.
   */
  public static GetDaltaDorByAdIdUseCaseImpl newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new GetDaltaDorByAdIdUseCaseImpl(daltaDorRepository);
  }
}
