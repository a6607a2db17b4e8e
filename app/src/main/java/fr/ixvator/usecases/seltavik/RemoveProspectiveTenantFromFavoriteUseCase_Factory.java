/*
 * Supplies RemoveProspectiveTenantFromFavoriteUseCase objects, resolving a SeltaVikRepository from
 * a provider each time one is requested and handing it to the use case constructor.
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
public final class RemoveProspectiveTenantFromFavoriteUseCase_Factory implements Factory<RemoveProspectiveTenantFromFavoriteUseCase> {
  /**
   * Kept as a provider so the repository is looked up on demand in get(), not when the factory is
   * created.
   */
  public final Provider<SeltaVikRepository> seltaVikRepositoryProvider;

  public RemoveProspectiveTenantFromFavoriteUseCase_Factory(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    this.seltaVikRepositoryProvider = seltaVikRepositoryProvider;
  }

  @Override
  public RemoveProspectiveTenantFromFavoriteUseCase get() {
    return newInstance(seltaVikRepositoryProvider.get());
  }

  public static RemoveProspectiveTenantFromFavoriteUseCase_Factory create(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    return new RemoveProspectiveTenantFromFavoriteUseCase_Factory(seltaVikRepositoryProvider);
  }

  /**
   * Used by get(), and calling it directly skips the provider and uses the repository passed in.
   */
  public static RemoveProspectiveTenantFromFavoriteUseCase newInstance(
      SeltaVikRepository seltaVikRepository) {
    return new RemoveProspectiveTenantFromFavoriteUseCase(seltaVikRepository);
  }
}
