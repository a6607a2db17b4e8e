/*
 * Builds PubUserGeodataUseCase objects for Dagger from three dependencies: a
 * ConsentManagementUseCase, a PubGeofencingRepository and a PubLocationRepository. The factory
 * holds one provider per dependency, each set once in the constructor. get() resolves all three
 * and passes them to newInstance, which is the one place that calls the use case constructor.
 * create is a static shortcut that builds the same factory from the same three providers.
 */
package fr.ixvator.usecases.pubusergeodatausecase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubUserGeodataUseCase_Factory implements Factory<PubUserGeodataUseCase> {
  // The three provider fields must reach newInstance in constructor order: consent first, then
  // geofencing, then location.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  public final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  public PubUserGeodataUseCase_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
  }

  @Override
  public PubUserGeodataUseCase get() {
    // Java evaluates these arguments left to right, so the consent provider is asked first and the
    // location provider last. If one provider throws, the providers after it are not called and no
    // use case is built.
    return newInstance(consentManagementUseCaseProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get());
  }

  public static PubUserGeodataUseCase_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    return new PubUserGeodataUseCase_Factory(consentManagementUseCaseProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider);
  }

  public static PubUserGeodataUseCase newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      PubGeofencingRepository pubGeofencingRepository,
      PubLocationRepository pubLocationRepository) {
    return new PubUserGeodataUseCase(consentManagementUseCase, pubGeofencingRepository, pubLocationRepository);
  }
}
