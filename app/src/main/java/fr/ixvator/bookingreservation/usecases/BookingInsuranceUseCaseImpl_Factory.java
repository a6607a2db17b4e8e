/*
 * Builds BookingInsuranceUseCaseImpl objects for Dagger from a MetricsEventsRepository provider.
 * The factory holds only the provider. get() asks the provider for a repository and passes it to
 * newInstance, which runs the constructor, so every get() call yields a new use case object.
 */
package fr.ixvator.bookingreservation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.metrics.MetricsEventsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingInsuranceUseCaseImpl_Factory implements Factory<BookingInsuranceUseCaseImpl> {
  public final Provider<MetricsEventsRepository> eventRepositoryProvider;

  public BookingInsuranceUseCaseImpl_Factory(Provider<MetricsEventsRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public BookingInsuranceUseCaseImpl get() {
    // The repository is fetched when get() runs, not when the factory is built, so the provider
    // decides whether repository instances are shared.
    return newInstance(eventRepositoryProvider.get());
  }

  public static BookingInsuranceUseCaseImpl_Factory create(
      Provider<MetricsEventsRepository> eventRepositoryProvider) {
    return new BookingInsuranceUseCaseImpl_Factory(eventRepositoryProvider);
  }

  public static BookingInsuranceUseCaseImpl newInstance(MetricsEventsRepository eventRepository) {
    return new BookingInsuranceUseCaseImpl(eventRepository);
  }
}
