/*
 * Supplies GetBookingNightsPriceUseCase to Dagger from a single booking repository provider:
 * create wraps the provider, get resolves it and passes the repository to newInstance, which calls
 * the constructor.
 */
package fr.ixvator.usecases.getadprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.booking.BookingRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookingNightsPriceUseCase_Factory implements Factory<GetBookingNightsPriceUseCase> {
  public final Provider<BookingRepository> bookingRepositoryProvider;

  public GetBookingNightsPriceUseCase_Factory(
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public GetBookingNightsPriceUseCase get() {
    // The repository provider is queried on every call and no use case is cached, so repeated get
    // calls each return a new object.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static GetBookingNightsPriceUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new GetBookingNightsPriceUseCase_Factory(bookingRepositoryProvider);
  }

  public static GetBookingNightsPriceUseCase newInstance(
      BookingRepository bookingRepository) {
    return new GetBookingNightsPriceUseCase(bookingRepository);
  }
}
