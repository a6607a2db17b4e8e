/*
 * Supplies a BookingReservationApiService through the static
 * BookingReservationModule.provideBookingReservationRestRepository, so it holds no module instance
 * and needs only a Retrofit Provider. Each get call fetches a Retrofit and invokes the module
 * method again.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.booking.reservation.BookingReservationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingReservationModule_ProvideBookingReservationRestRepositoryFactory implements Factory<BookingReservationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingReservationModule_ProvideBookingReservationRestRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingReservationApiService get() {
    return proxyProvideBookingReservationRestRepository(retrofitProvider.get());
  }

  public static BookingReservationModule_ProvideBookingReservationRestRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingReservationModule_ProvideBookingReservationRestRepositoryFactory(retrofitProvider);
  }

  public static BookingReservationApiService proxyProvideBookingReservationRestRepository(
      Retrofit retrofit) {
    // If the static module method returns null, this throws a NullPointerException with the given
    // message instead of passing null to dependents.
    return Preconditions.checkNotNull(BookingReservationModule.provideBookingReservationRestRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
