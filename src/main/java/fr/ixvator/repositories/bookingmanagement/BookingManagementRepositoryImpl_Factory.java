/*
 * Dagger factory for BookingManagementRepositoryImpl, whose only dependency is the booking
 * management API service. get pulls that service from the stored provider when called and passes
 * it to newInstance. newInstance constructs a new repository on each call. Callers that already
 * hold the service can call newInstance directly and bypass the provider.
 */
package fr.ixvator.repositories.bookingmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BookingManagementRepositoryImpl_Factory implements Factory<BookingManagementRepositoryImpl> {
  private final Provider<BookingManagementApiService> bookingManagementApiServiceProvider;

  public BookingManagementRepositoryImpl_Factory(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    this.bookingManagementApiServiceProvider = bookingManagementApiServiceProvider;
  }

  @Override
  public BookingManagementRepositoryImpl get() {
    return newInstance(bookingManagementApiServiceProvider.get());
  }

  public static BookingManagementRepositoryImpl_Factory create(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    return new BookingManagementRepositoryImpl_Factory(bookingManagementApiServiceProvider);
  }

  // Static so the repository can be built from a service instance without a factory.
  public static BookingManagementRepositoryImpl newInstance(
      BookingManagementApiService bookingManagementApiService) {
    return new BookingManagementRepositoryImpl(bookingManagementApiService);
  }
}
