/*
 * Supplies IsUpdateBookingReservationCompletedUseCase instances to Dagger, each built around a
 * PhoneNumberChecker. create stores the checker provider, and get asks it for a checker on every
 * call and passes it to newInstance. newInstance runs the use case's constructor, so the factory
 * itself keeps no instance.
 */
package fr.ixvator.bookingreservation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsUpdateBookingReservationCompletedUseCase_Factory implements Factory<IsUpdateBookingReservationCompletedUseCase> {
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public IsUpdateBookingReservationCompletedUseCase_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
  }

  @Override
  public IsUpdateBookingReservationCompletedUseCase get() {
    return newInstance(phoneNumberCheckerProvider.get());
  }

  public static IsUpdateBookingReservationCompletedUseCase_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    return new IsUpdateBookingReservationCompletedUseCase_Factory(phoneNumberCheckerProvider);
  }

  // Lets callers that already hold a checker build the use case without going through a provider.
  public static IsUpdateBookingReservationCompletedUseCase newInstance(
      PhoneNumberChecker phoneNumberChecker) {
    return new IsUpdateBookingReservationCompletedUseCase(phoneNumberChecker);
  }
}
