/*
 * Supplies a BookingReservationApiService by calling provideBookingReservationRestRepository on a
 * stored BookingReservationModule.Companion instance. That call receives a Retrofit taken from a
 * Provider. get pulls a fresh Retrofit from the provider on every call and goes through the static
 * proxy method. Callers that already hold a companion instance and a Retrofit can call the proxy
 * method directly.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.booking.reservation.BookingReservationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingReservationModule_Companion_ProvideBookingReservationRestRepositoryFactory implements Factory<BookingReservationApiService> {
  private final BookingReservationModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingReservationModule_Companion_ProvideBookingReservationRestRepositoryFactory(
      BookingReservationModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingReservationApiService get() {
    // Every call asks the provider for a Retrofit and makes a new provider-method call, so nothing
    // is cached here.
    return proxyProvideBookingReservationRestRepository(module, retrofitProvider.get());
  }

  public static BookingReservationModule_Companion_ProvideBookingReservationRestRepositoryFactory create(
      BookingReservationModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new BookingReservationModule_Companion_ProvideBookingReservationRestRepositoryFactory(module, retrofitProvider);
  }

  public static BookingReservationApiService proxyProvideBookingReservationRestRepository(
      BookingReservationModule.Companion instance, Retrofit retrofit) {
    // A null result from the companion method throws a NullPointerException with this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(instance.provideBookingReservationRestRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
