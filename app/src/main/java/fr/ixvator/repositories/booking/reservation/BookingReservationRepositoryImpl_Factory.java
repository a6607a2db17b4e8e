/*
 * Dagger factory for BookingReservationRepositoryImpl. The repositoryProvider field supplies a
 * BookingReservationApiService, not a repository; get pulls one service from it per call and wraps
 * it in a new BookingReservationRepositoryImpl, while create only stores the provider.
 */
package fr.ixvator.repositories.booking.reservation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingReservationRepositoryImpl_Factory implements Factory<BookingReservationRepositoryImpl> {
  private final Provider<BookingReservationApiService> repositoryProvider;

  public BookingReservationRepositoryImpl_Factory(
      Provider<BookingReservationApiService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingReservationRepositoryImpl get() {
    return new BookingReservationRepositoryImpl(repositoryProvider.get());
  }

  public static BookingReservationRepositoryImpl_Factory create(
      Provider<BookingReservationApiService> repositoryProvider) {
    return new BookingReservationRepositoryImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved service.
   */
  public static BookingReservationRepositoryImpl newBookingReservationRepositoryImpl(
      BookingReservationApiService repository) {
    return new BookingReservationRepositoryImpl(repository);
  }
}
