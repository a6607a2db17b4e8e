/*
 * Builds a GetHostHolidaysAdsRepositoryImpl around a BookingManagementApiService taken from a
 * provider. get() reads that provider and delegates to newInstance for the constructor call, while
 * create is the static entry used to build the factory itself.
 */
package fr.ixvator.repositories.bookingmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetHostHolidaysAdsRepositoryImpl_Factory implements Factory<GetHostHolidaysAdsRepositoryImpl> {
  public final Provider<BookingManagementApiService> bookingManagementApiServiceProvider;

  public GetHostHolidaysAdsRepositoryImpl_Factory(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    this.bookingManagementApiServiceProvider = bookingManagementApiServiceProvider;
  }

  @Override
  public GetHostHolidaysAdsRepositoryImpl get() {
    // Nothing is cached, so two calls read the provider twice and return two distinct repository
    // objects.
    return newInstance(bookingManagementApiServiceProvider.get());
  }

  public static GetHostHolidaysAdsRepositoryImpl_Factory create(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    return new GetHostHolidaysAdsRepositoryImpl_Factory(bookingManagementApiServiceProvider);
  }

  public static GetHostHolidaysAdsRepositoryImpl newInstance(
      BookingManagementApiService bookingManagementApiService) {
    // Takes the service directly, so a caller holding one can build the repository without going
    // through a provider.
    return new GetHostHolidaysAdsRepositoryImpl(bookingManagementApiService);
  }
}
