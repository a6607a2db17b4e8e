/*
 * Supplies BookingApiService through the static BookingModule.provideBookingRESTRepository. Unlike
 * the companion-based factory, it holds no module instance, only the Retrofit provider.
 */
package fr.ixvator.feature.adview.booking.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.booking.calendar.BookingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_ProvideBookingRESTRepositoryFactory implements Factory<BookingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public BookingModule_ProvideBookingRESTRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApiService get() {
    // Each get() resolves Retrofit and calls the module method again; nothing is cached here.
    return proxyProvideBookingRESTRepository(retrofitProvider.get());
  }

  public static BookingModule_ProvideBookingRESTRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BookingModule_ProvideBookingRESTRepositoryFactory(retrofitProvider);
  }

  public static BookingApiService proxyProvideBookingRESTRepository(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(BookingModule.provideBookingRESTRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
