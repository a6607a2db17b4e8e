/*
 * Dagger factory that builds a MeldeVikSettingsTooltipViewedUseCaseImpl from a
 * MeldeVikLocalDataRepository taken from a Provider. The graph gets the factory through create().
 * Each get() then asks that provider for a repository and passes it to newInstance(), which calls
 * the constructor directly.
 */
package fr.ixvator.usecases.gardalio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.gardalio.MeldeVikLocalDataRepository;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so the binding has no scope and no qualifier. Nothing here
 * caches the result, and each get() returns a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeldeVikSettingsTooltipViewedUseCaseImpl_Factory implements Factory<MeldeVikSettingsTooltipViewedUseCaseImpl> {
  public final Provider<MeldeVikLocalDataRepository> meldeVikLocalDataRepositoryProvider;

  public MeldeVikSettingsTooltipViewedUseCaseImpl_Factory(
      Provider<MeldeVikLocalDataRepository> meldeVikLocalDataRepositoryProvider) {
    this.meldeVikLocalDataRepositoryProvider = meldeVikLocalDataRepositoryProvider;
  }

  @Override
  public MeldeVikSettingsTooltipViewedUseCaseImpl get() {
    return newInstance(meldeVikLocalDataRepositoryProvider.get());
  }

  public static MeldeVikSettingsTooltipViewedUseCaseImpl_Factory create(
      Provider<MeldeVikLocalDataRepository> meldeVikLocalDataRepositoryProvider) {
    return new MeldeVikSettingsTooltipViewedUseCaseImpl_Factory(meldeVikLocalDataRepositoryProvider);
  }

  public static MeldeVikSettingsTooltipViewedUseCaseImpl newInstance(
      MeldeVikLocalDataRepository meldeVikLocalDataRepository) {
    return new MeldeVikSettingsTooltipViewedUseCaseImpl(meldeVikLocalDataRepository);
  }
}
