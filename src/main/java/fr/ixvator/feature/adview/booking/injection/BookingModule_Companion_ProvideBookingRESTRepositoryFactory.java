/*
 * Supplies the BookingApiService by calling provideBookingRESTRepository on a
 * BookingModule.Companion instance, with a Retrofit taken from the provider, and refuses a null
 * result.
 */
package fr.ixvator.feature.adview.booking.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.booking.calendar.BookingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingModule_Companion_ProvideBookingRESTRepositoryFactory implements Factory<BookingApiService> {
  /**
   * The companion object is kept for the factory's lifetime, and every get() calls through this
   * same instance.
   */
  private final BookingModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingModule_Companion_ProvideBookingRESTRepositoryFactory(BookingModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApiService get() {
    // Retrofit is fetched on each get() and the module method runs again each time, so this
    // factory caches no service.
    return proxyProvideBookingRESTRepository(module, retrofitProvider.get());
  }

  public static BookingModule_Companion_ProvideBookingRESTRepositoryFactory create(
      BookingModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new BookingModule_Companion_ProvideBookingRESTRepositoryFactory(module, retrofitProvider);
  }

  public static BookingApiService proxyProvideBookingRESTRepository(
      BookingModule.Companion instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideBookingRESTRepository(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
