/*
 * Builds BookingInsuranceUseCaseImpl instances for Dagger from three providers: a metrics event
 * repository, a remote config repository and a Gson instance. create wraps the providers in a
 * factory. get resolves all three providers and passes the results to newInstance. newInstance
 * calls the constructor directly, for callers that already hold the dependencies.
 */
package fr.ixvator.bookingreservation.insurance;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.metrics.MetricsEventsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class BookingInsuranceUseCaseImpl_Factory implements Factory<BookingInsuranceUseCaseImpl> {
  private final Provider<MetricsEventsRepository> eventRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public BookingInsuranceUseCaseImpl_Factory(
      Provider<MetricsEventsRepository> eventRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  // Each call asks every provider again and constructs a new use case; the factory itself caches
  // nothing, so any sharing depends on how the providers are scoped.
  @Override
  public BookingInsuranceUseCaseImpl get() {
    return newInstance(eventRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), gsonProvider.get());
  }

  public static BookingInsuranceUseCaseImpl_Factory create(
      Provider<MetricsEventsRepository> eventRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider, Provider<Gson> gsonProvider) {
    return new BookingInsuranceUseCaseImpl_Factory(eventRepositoryProvider, remoteConfigRepositoryProvider, gsonProvider);
  }

  public static BookingInsuranceUseCaseImpl newInstance(
      MetricsEventsRepository eventRepository, RemoteConfigRepository remoteConfigRepository,
      Gson gson) {
    // The argument order must match the BookingInsuranceUseCaseImpl constructor.
    return new BookingInsuranceUseCaseImpl(eventRepository, remoteConfigRepository, gson);
  }
}
