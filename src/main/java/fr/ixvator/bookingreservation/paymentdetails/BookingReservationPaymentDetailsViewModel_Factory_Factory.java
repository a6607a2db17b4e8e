/*
 * Builds BookingReservationPaymentDetailsViewModel.Factory objects from a single
 * RemoteConfigRepository provider. Unlike the other view-model factories here, it uses no
 * SavedStateRegistryOwner, so the Factory receives only the repository. get resolves the provider
 * on each call and passes the value through newInstance, which calls the constructor directly.
 */
package fr.ixvator.bookingreservation.paymentdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationPaymentDetailsViewModel_Factory_Factory implements Factory<BookingReservationPaymentDetailsViewModel.Factory> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public BookingReservationPaymentDetailsViewModel_Factory_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public BookingReservationPaymentDetailsViewModel.Factory get() {
    // Two get calls return two distinct Factory objects, which share one repository only if the
    // provider returns the same instance.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static BookingReservationPaymentDetailsViewModel_Factory_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new BookingReservationPaymentDetailsViewModel_Factory_Factory(remoteConfigRepositoryProvider);
  }

  public static BookingReservationPaymentDetailsViewModel.Factory newInstance(
      RemoteConfigRepository remoteConfigRepository) {
    return new BookingReservationPaymentDetailsViewModel.Factory(remoteConfigRepository);
  }
}
