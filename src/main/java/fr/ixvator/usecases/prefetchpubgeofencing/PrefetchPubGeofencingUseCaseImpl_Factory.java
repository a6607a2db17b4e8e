/*
 * Builds PrefetchPubGeofencingUseCaseImpl from five dependencies: a Context, a coroutine scope,
 * consent management, and the geofencing and location repositories. Two qualifiers are recorded in
 * the metadata annotation, so the graph must offer qualified bindings for the dependencies that
 * carry them. The providers are held unresolved and read only inside get, which builds a new use
 * case on each call through newInstance.
 */
package fr.ixvator.usecases.prefetchpubgeofencing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository;
import fr.ixvator.repositories.publocation.PubLocationRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "fr.ixvator.libraries.dispatchers.Dispatcher"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrefetchPubGeofencingUseCaseImpl_Factory implements Factory<PrefetchPubGeofencingUseCaseImpl> {
  public final Provider<Context> applicationContextProvider;

  // The scope arrives through a provider like every other dependency, so its lifetime is set by
  // its binding, and the use case receives whatever object the provider returns at construction.
  public final Provider<CoroutineScope> ioScopeProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider;

  public final Provider<PubLocationRepository> pubLocationRepositoryProvider;

  public PrefetchPubGeofencingUseCaseImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> ioScopeProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.pubGeofencingRepositoryProvider = pubGeofencingRepositoryProvider;
    this.pubLocationRepositoryProvider = pubLocationRepositoryProvider;
  }

  @Override
  public PrefetchPubGeofencingUseCaseImpl get() {
    return newInstance(applicationContextProvider.get(), ioScopeProvider.get(), consentManagementUseCaseProvider.get(), pubGeofencingRepositoryProvider.get(), pubLocationRepositoryProvider.get());
  }

  public static PrefetchPubGeofencingUseCaseImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<CoroutineScope> ioScopeProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PubGeofencingRepository> pubGeofencingRepositoryProvider,
      Provider<PubLocationRepository> pubLocationRepositoryProvider) {
    return new PrefetchPubGeofencingUseCaseImpl_Factory(applicationContextProvider, ioScopeProvider, consentManagementUseCaseProvider, pubGeofencingRepositoryProvider, pubLocationRepositoryProvider);
  }

  // Takes values that are already resolved, so tests or hand-written wiring can pass fakes for the
  // context, scope and repositories without any providers.
  public static PrefetchPubGeofencingUseCaseImpl newInstance(Context applicationContext,
      CoroutineScope ioScope, ConsentManagementUseCase consentManagementUseCase,
      PubGeofencingRepository pubGeofencingRepository,
      PubLocationRepository pubLocationRepository) {
    return new PrefetchPubGeofencingUseCaseImpl(applicationContext, ioScope, consentManagementUseCase, pubGeofencingRepository, pubLocationRepository);
  }
}
