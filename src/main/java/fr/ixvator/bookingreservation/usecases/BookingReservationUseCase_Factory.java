/*
 * Builds BookingReservationUseCase objects from a BookingRepository provider. The factory stores
 * the provider, and get() asks it for a repository. get() passes that repository to newInstance,
 * which calls the constructor, so every get() returns a new use case.
 */
package fr.ixvator.bookingreservation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.booking.BookingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationUseCase_Factory implements Factory<BookingReservationUseCase> {
  public final Provider<BookingRepository> bookingRepositoryProvider;

  public BookingReservationUseCase_Factory(
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BookingReservationUseCase get() {
    return newInstance(bookingRepositoryProvider.get());
  }

  public static BookingReservationUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider) {
    // Each create() call wraps the provider in a new factory, and nothing is cached here.
    return new BookingReservationUseCase_Factory(bookingRepositoryProvider);
  }

  public static BookingReservationUseCase newInstance(BookingRepository bookingRepository) {
    return new BookingReservationUseCase(bookingRepository);
  }
}
