/*
 * Builds IsUpdateBookingReservationCompletedUseCaseImpl objects from two providers, a
 * PhoneNumberChecker and a Country. The QualifierMetadata annotation records that the Country it
 * receives is the binding qualified as DefaultCountry. get() resolves both providers and passes
 * the values to newInstance, which calls the constructor, so every get() makes a new object.
 */
package fr.ixvator.bookingreservation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.areacode.Country;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
public final class IsUpdateBookingReservationCompletedUseCaseImpl_Factory implements Factory<IsUpdateBookingReservationCompletedUseCaseImpl> {
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public final Provider<Country> defaultCountryProvider;

  public IsUpdateBookingReservationCompletedUseCaseImpl_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.defaultCountryProvider = defaultCountryProvider;
  }

  @Override
  public IsUpdateBookingReservationCompletedUseCaseImpl get() {
    // Both providers are queried on every call, checker first and then country, in the
    // constructor's parameter order.
    return newInstance(phoneNumberCheckerProvider.get(), defaultCountryProvider.get());
  }

  public static IsUpdateBookingReservationCompletedUseCaseImpl_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider) {
    return new IsUpdateBookingReservationCompletedUseCaseImpl_Factory(phoneNumberCheckerProvider, defaultCountryProvider);
  }

  /**
   * Being static, this lets a component build the use case directly from values it has already
   * resolved, without creating a factory.
   */
  public static IsUpdateBookingReservationCompletedUseCaseImpl newInstance(
      PhoneNumberChecker phoneNumberChecker, Country defaultCountry) {
    return new IsUpdateBookingReservationCompletedUseCaseImpl(phoneNumberChecker, defaultCountry);
  }
}
