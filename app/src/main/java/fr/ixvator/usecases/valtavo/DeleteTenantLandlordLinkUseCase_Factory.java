/*
 * Supplies DeleteTenantLandlordLinkUseCase objects, each constructed around a ValtaVoRepository
 * that is resolved from the injected provider at request time.
 */
package fr.ixvator.usecases.valtavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.valtavo.ValtaVoRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteTenantLandlordLinkUseCase_Factory implements Factory<DeleteTenantLandlordLinkUseCase> {
  /**
   * Repository provider, and the only state this factory holds.
   */
  public final Provider<ValtaVoRepository> valtaVoRepositoryProvider;

  public DeleteTenantLandlordLinkUseCase_Factory(
      Provider<ValtaVoRepository> valtaVoRepositoryProvider) {
    this.valtaVoRepositoryProvider = valtaVoRepositoryProvider;
  }

  @Override
  public DeleteTenantLandlordLinkUseCase get() {
    // Resolves the repository and constructs a new use case on each call, and nothing is cached
    // between calls.
    return newInstance(valtaVoRepositoryProvider.get());
  }

  public static DeleteTenantLandlordLinkUseCase_Factory create(
      Provider<ValtaVoRepository> valtaVoRepositoryProvider) {
    // Wraps the given provider without resolving it, so no repository is created yet.
    return new DeleteTenantLandlordLinkUseCase_Factory(valtaVoRepositoryProvider);
  }

  public static DeleteTenantLandlordLinkUseCase newInstance(
      ValtaVoRepository valtaVoRepository) {
    return new DeleteTenantLandlordLinkUseCase(valtaVoRepository);
  }
}
