/*
 * Supplies BookingInsuranceUseCase objects from four providers: a metrics events repository, a
 * remote config repository, a file manager and Gson. The constructor and create only store the
 * providers, so no dependency is touched until get runs. Each get resolves all four and always
 * builds a new use case through newInstance, the one place that calls the constructor. A change to
 * that constructor's parameters must be made in the fields, the constructor, create, get and
 * newInstance together.
 */
package fr.ixvator.bookingreservation.insurance;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.filemanager.FileManager;
import fr.ixvator.repositories.metrics.MetricsEventsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingInsuranceUseCase_Factory implements Factory<BookingInsuranceUseCase> {
  /**
   * The field is named after the constructor parameter eventRepository, not after its type
   * MetricsEventsRepository.
   */
  private final Provider<MetricsEventsRepository> eventRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BookingInsuranceUseCase_Factory(
      Provider<MetricsEventsRepository> eventRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<Gson> gsonProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookingInsuranceUseCase get() {
    // The arguments follow newInstance's order: events, remote config, file manager, Gson. Each
    // has a distinct type, so a swapped order fails to compile.
    return newInstance(eventRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), fileManagerProvider.get(), gsonProvider.get());
  }

  public static BookingInsuranceUseCase_Factory create(
      Provider<MetricsEventsRepository> eventRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<FileManager> fileManagerProvider, Provider<Gson> gsonProvider) {
    return new BookingInsuranceUseCase_Factory(eventRepositoryProvider, remoteConfigRepositoryProvider, fileManagerProvider, gsonProvider);
  }

  public static BookingInsuranceUseCase newInstance(MetricsEventsRepository eventRepository,
      RemoteConfigRepository remoteConfigRepository, FileManager fileManager, Gson gson) {
    return new BookingInsuranceUseCase(eventRepository, remoteConfigRepository, fileManager, gson);
  }
}
