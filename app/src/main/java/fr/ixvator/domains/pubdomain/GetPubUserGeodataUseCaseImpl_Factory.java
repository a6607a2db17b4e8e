/*
 * Supplies GetPubUserGeodataUseCaseImpl instances from three providers: a consent management use
 * case, a geofencing repository and a location repository. The providers are captured at
 * construction. Each get() resolves all three and passes them to newInstance(), which invokes the
 * use case constructor, so a new use case comes back on every call.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository;
import fr.ixvator.repositories.publocation.PubLocationRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPubUserGeodataUseCaseImpl_Factory implements Factory<GetPubUserGeodataUseCaseImpl> {
  /**
   * This provider and the next two are held unresolved until get() and keep the same order as the
   * use case constructor's parameters.
   */
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  public final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  public GetPubUserGeodataUseCaseImpl_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
  }

  @Override
  public GetPubUserGeodataUseCaseImpl get() {
    // Resolution happens on every call, so a provider bound without scope gives each new use case
    // its own dependency objects.
    return newInstance(consentManagementUseCaseProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get());
  }

  public static GetPubUserGeodataUseCaseImpl_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    return new GetPubUserGeodataUseCaseImpl_Factory(consentManagementUseCaseProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get(), for callers that already hold the three resolved
   * dependencies.
   */
  public static GetPubUserGeodataUseCaseImpl newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      PubGeofencingRepository pubGeofencingRepository,
      PubLocationRepository pubLocationRepository) {
    return new GetPubUserGeodataUseCaseImpl(consentManagementUseCase, pubGeofencingRepository, pubLocationRepository);
  }
}
