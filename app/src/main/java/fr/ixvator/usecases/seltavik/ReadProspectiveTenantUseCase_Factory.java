/*
 * Supplies ReadProspectiveTenantUseCase objects by pairing a SeltaVikRepository provider with the
 * use case constructor.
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
public final class ReadProspectiveTenantUseCase_Factory implements Factory<ReadProspectiveTenantUseCase> {
  /**
   * Set once in the constructor and never changed afterwards.
   */
  public final Provider<SeltaVikRepository> seltaVikRepositoryProvider;

  public ReadProspectiveTenantUseCase_Factory(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    this.seltaVikRepositoryProvider = seltaVikRepositoryProvider;
  }

  @Override
  public ReadProspectiveTenantUseCase get() {
    // The provider is resolved first and construction follows, so an exception from the provider
    // leaves get() before any use case exists.
    return newInstance(seltaVikRepositoryProvider.get());
  }

  public static ReadProspectiveTenantUseCase_Factory create(
      Provider<SeltaVikRepository> seltaVikRepositoryProvider) {
    return new ReadProspectiveTenantUseCase_Factory(seltaVikRepositoryProvider);
  }

  /**
   * Direct construction path that get() also uses.
   */
  public static ReadProspectiveTenantUseCase newInstance(
      SeltaVikRepository seltaVikRepository) {
    return new ReadProspectiveTenantUseCase(seltaVikRepository);
  }
}
