/*
 * Dagger factory that creates ConfirmMeldeVikAvailabilitiesUseCaseImpl from a
 * MeldeVikAvailabilitiesConfirmationRepository. The component calls create() with the repository
 * Provider. Later get() calls each fetch a repository and route it through newInstance(), the only
 * place the constructor is invoked.
 */
package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.gardalio.MeldeVikAvailabilitiesConfirmationRepository;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding is unscoped and takes no qualifier. Every
 * get() therefore returns a fresh use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmMeldeVikAvailabilitiesUseCaseImpl_Factory implements Factory<ConfirmMeldeVikAvailabilitiesUseCaseImpl> {
  public final Provider<MeldeVikAvailabilitiesConfirmationRepository> meldeVikAvailabilitiesConfirmationRepositoryProvider;

  public ConfirmMeldeVikAvailabilitiesUseCaseImpl_Factory(
      Provider<MeldeVikAvailabilitiesConfirmationRepository> meldeVikAvailabilitiesConfirmationRepositoryProvider) {
    this.meldeVikAvailabilitiesConfirmationRepositoryProvider = meldeVikAvailabilitiesConfirmationRepositoryProvider;
  }

  @Override
  public ConfirmMeldeVikAvailabilitiesUseCaseImpl get() {
    return newInstance(meldeVikAvailabilitiesConfirmationRepositoryProvider.get());
  }

  public static ConfirmMeldeVikAvailabilitiesUseCaseImpl_Factory create(
      Provider<MeldeVikAvailabilitiesConfirmationRepository> meldeVikAvailabilitiesConfirmationRepositoryProvider) {
    return new ConfirmMeldeVikAvailabilitiesUseCaseImpl_Factory(meldeVikAvailabilitiesConfirmationRepositoryProvider);
  }

  /**
   * This method is static and needs no Provider, so a caller can build the use case straight from
   * a repository instance it already has.
   */
  public static ConfirmMeldeVikAvailabilitiesUseCaseImpl newInstance(
      MeldeVikAvailabilitiesConfirmationRepository meldeVikAvailabilitiesConfirmationRepository) {
    return new ConfirmMeldeVikAvailabilitiesUseCaseImpl(meldeVikAvailabilitiesConfirmationRepository);
  }
}
