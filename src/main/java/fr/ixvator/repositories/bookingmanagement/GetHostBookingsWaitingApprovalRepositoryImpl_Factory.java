/*
 * Builds a GetHostBookingsWaitingApprovalRepositoryImpl from a BookingManagementApiService. get()
 * takes the service from the provider and passes it to newInstance, which calls the constructor,
 * while create builds the factory from a provider.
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
public final class GetHostBookingsWaitingApprovalRepositoryImpl_Factory implements Factory<GetHostBookingsWaitingApprovalRepositoryImpl> {
  /**
   * Queried on every get(), so the repository receives whatever service instance the binding
   * supplies at that moment.
   */
  public final Provider<BookingManagementApiService> bookingManagementApiServiceProvider;

  public GetHostBookingsWaitingApprovalRepositoryImpl_Factory(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    this.bookingManagementApiServiceProvider = bookingManagementApiServiceProvider;
  }

  @Override
  public GetHostBookingsWaitingApprovalRepositoryImpl get() {
    return newInstance(bookingManagementApiServiceProvider.get());
  }

  public static GetHostBookingsWaitingApprovalRepositoryImpl_Factory create(
      Provider<BookingManagementApiService> bookingManagementApiServiceProvider) {
    return new GetHostBookingsWaitingApprovalRepositoryImpl_Factory(bookingManagementApiServiceProvider);
  }

  public static GetHostBookingsWaitingApprovalRepositoryImpl newInstance(
      BookingManagementApiService bookingManagementApiService) {
    // Usable without a provider, for example to construct the repository directly around a service
    // already in hand.
    return new GetHostBookingsWaitingApprovalRepositoryImpl(bookingManagementApiService);
  }
}
