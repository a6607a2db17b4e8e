/*
 * Builds SetWeltaToUseCaseImpl for Dagger from a single RenleRenRepository provider, stored under
 * the name parcelRepositoryProvider; get() reads that provider and constructs through newInstance,
 * so both paths end in the same constructor.
 */
package fr.ixvator.usecases.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.renleren.RenleRenRepository;

import javax.inject.Provider;

/**
 * Unscoped factory, so every get() builds a new SetWeltaToUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetWeltaToUseCaseImpl_Factory implements Factory<SetWeltaToUseCaseImpl> {
  /**
   * Holds the provider rather than a repository, so the repository is resolved lazily at each
   * get().
   */
  public final Provider<RenleRenRepository> parcelRepositoryProvider;

  public SetWeltaToUseCaseImpl_Factory(
      Provider<RenleRenRepository> parcelRepositoryProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
  }

  @Override
  public SetWeltaToUseCaseImpl get() {
    // Reads a repository at call time and passes it straight to newInstance.
    return newInstance(parcelRepositoryProvider.get());
  }

  public static SetWeltaToUseCaseImpl_Factory create(
      Provider<RenleRenRepository> parcelRepositoryProvider) {
    return new SetWeltaToUseCaseImpl_Factory(parcelRepositoryProvider);
  }

  /**
   * Constructs from an already resolved repository, bypassing the provider.
   */
  public static SetWeltaToUseCaseImpl newInstance(
      RenleRenRepository parcelRepository) {
    return new SetWeltaToUseCaseImpl(parcelRepository);
  }
}
