/*
 * Wires RealEstateTalviViaUseCaseImpl into the dependency graph by turning a
 * RealEstateTalviViaRepository provider into use case instances. create() builds the factory
 * around the provider; get() resolves the repository and forwards it to newInstance, which invokes
 * the constructor.
 */
package fr.ixvator.domains.realestatelongerform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for RealEstateTalviViaUseCaseImpl; unscoped, constructs a new use case on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealEstateTalviViaUseCaseImpl_Factory implements Factory<RealEstateTalviViaUseCaseImpl> {
  // The lookup is deferred to get(), so building the factory never touches the repository, and
  // each get() makes exactly one provider request.
  public final Provider<RealEstateTalviViaRepository> realEstateTalviViaRepositoryProvider;

  public RealEstateTalviViaUseCaseImpl_Factory(
      Provider<RealEstateTalviViaRepository> realEstateTalviViaRepositoryProvider) {
    this.realEstateTalviViaRepositoryProvider = realEstateTalviViaRepositoryProvider;
  }

  @Override
  public RealEstateTalviViaUseCaseImpl get() {
    return newInstance(realEstateTalviViaRepositoryProvider.get());
  }

  public static RealEstateTalviViaUseCaseImpl_Factory create(
      Provider<RealEstateTalviViaRepository> realEstateTalviViaRepositoryProvider) {
    return new RealEstateTalviViaUseCaseImpl_Factory(realEstateTalviViaRepositoryProvider);
  }

  // Can be called directly, without a provider, when a repository is already at hand.
  public static RealEstateTalviViaUseCaseImpl newInstance(
      RealEstateTalviViaRepository realEstateTalviViaRepository) {
    return new RealEstateTalviViaUseCaseImpl(realEstateTalviViaRepository);
  }
}
