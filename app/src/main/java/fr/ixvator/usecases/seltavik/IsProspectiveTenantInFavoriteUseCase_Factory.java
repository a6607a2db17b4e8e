/*
 * Supplies IsProspectiveTenantInFavoriteUseCase objects built on a SeltaVikRepository, and the
 * factory keeps only the provider, with no caching of the use cases it produces.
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
public final class IsProspectiveTenantInFavoriteUseCase_Factory implements Factory<IsProspectiveTenantInFavoriteUseCase> {
  public final Provider<SeltaVikRepository> seltaVikRepositoryProvider;

  public IsProspectiveTenantInFavoriteUseCase_Factory(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    this.seltaVikRepositoryProvider = seltaVikRepositoryProvider;
  }

  @Override
  public IsProspectiveTenantInFavoriteUseCase get() {
    // Each call resolves the provider again and constructs a new use case, so callers that want
    // one shared object must keep it themselves.
    return newInstance(seltaVikRepositoryProvider.get());
  }

  public static IsProspectiveTenantInFavoriteUseCase_Factory create(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    // Returns a new factory on every call, since each factory is tied to the given provider.
    return new IsProspectiveTenantInFavoriteUseCase_Factory(seltaVikRepositoryProvider);
  }

  public static IsProspectiveTenantInFavoriteUseCase newInstance(
      SeltaVikRepository seltaVikRepository) {
    return new IsProspectiveTenantInFavoriteUseCase(seltaVikRepository);
  }
}
