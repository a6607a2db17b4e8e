/*
 * Dagger factory for BookingRepositoryImpl: it keeps a provider of BookingApiService, and on each
 * get it fetches a service from that provider and constructs a new repository.
 */
package fr.ixvator.repositories.booking.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepositoryImpl_Factory implements Factory<BookingRepositoryImpl> {
  private final Provider<BookingApiService> bookingApiServiceProvider;

  public BookingRepositoryImpl_Factory(Provider<BookingApiService> bookingApiServiceProvider) {
    this.bookingApiServiceProvider = bookingApiServiceProvider;
  }

  @Override
  public BookingRepositoryImpl get() {
    return new BookingRepositoryImpl(bookingApiServiceProvider.get());
  }

  public static BookingRepositoryImpl_Factory create(
      Provider<BookingApiService> bookingApiServiceProvider) {
    return new BookingRepositoryImpl_Factory(bookingApiServiceProvider);
  }

  /**
   * Builds a repository from a service the caller already has, without going through any provider.
   */
  public static BookingRepositoryImpl newBookingRepositoryImpl(
      BookingApiService bookingApiService) {
    return new BookingRepositoryImpl(bookingApiService);
  }
}
