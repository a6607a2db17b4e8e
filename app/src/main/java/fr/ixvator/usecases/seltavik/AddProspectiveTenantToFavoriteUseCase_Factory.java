/*
 * Supplies AddProspectiveTenantToFavoriteUseCase objects for dependency injection, each built
 * around a SeltaVikRepository pulled from a provider at the moment it is requested.
 */
package fr.ixvator.usecases.seltavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddProspectiveTenantToFavoriteUseCase_Factory implements Factory<AddProspectiveTenantToFavoriteUseCase> {
  /**
   * Held instead of a resolved repository, so the repository is looked up only when get() runs.
   */
  public final Provider<SeltaVikRepository> seltaVikRepositoryProvider;

  public AddProspectiveTenantToFavoriteUseCase_Factory(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    this.seltaVikRepositoryProvider = seltaVikRepositoryProvider;
  }

  @Override
  public AddProspectiveTenantToFavoriteUseCase get() {
    // Asks the provider on every call and builds a fresh use case, so two calls give two distinct
    // objects.
    return newInstance(seltaVikRepositoryProvider.get());
  }

  public static AddProspectiveTenantToFavoriteUseCase_Factory create(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    return new AddProspectiveTenantToFavoriteUseCase_Factory(seltaVikRepositoryProvider);
  }

  public static AddProspectiveTenantToFavoriteUseCase newInstance(
      SeltaVikRepository seltaVikRepository) {
    return new AddProspectiveTenantToFavoriteUseCase(seltaVikRepository);
  }
}
