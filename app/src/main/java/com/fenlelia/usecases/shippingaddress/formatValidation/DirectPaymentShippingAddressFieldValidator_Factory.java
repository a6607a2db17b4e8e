/*
 * Dagger factory for DirectPaymentShippingAddressFieldValidator, which needs a PhoneNumberChecker
 * and a Country. get resolves both providers and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.fenlelia.usecases.shippingaddress.formatValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.areacode.Country;
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;

import javax.inject.Provider;

/**
 * The qualifier metadata names DefaultCountry, marking that the Country dependency is bound under
 * that qualifier rather than as a plain Country.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.areacode.DefaultCountry")
@DaggerGenerated
public final class DirectPaymentShippingAddressFieldValidator_Factory implements Factory<DirectPaymentShippingAddressFieldValidator> {
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  /**
   * Supplies the country under the default-country qualifier; it becomes the validator's second
   * constructor argument.
   */
  public final Provider<Country> defaultCountryProvider;

  public DirectPaymentShippingAddressFieldValidator_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
    this.defaultCountryProvider = defaultCountryProvider;
  }

  @Override
  public DirectPaymentShippingAddressFieldValidator get() {
    // The checker provider is resolved before the country provider, and both are fetched anew on
    // every call.
    return newInstance(phoneNumberCheckerProvider.get(), defaultCountryProvider.get());
  }

  public static DirectPaymentShippingAddressFieldValidator_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider,
      Provider<Country> defaultCountryProvider) {
    return new DirectPaymentShippingAddressFieldValidator_Factory(phoneNumberCheckerProvider, defaultCountryProvider);
  }

  public static DirectPaymentShippingAddressFieldValidator newInstance(
      PhoneNumberChecker phoneNumberChecker, Country defaultCountry) {
    return new DirectPaymentShippingAddressFieldValidator(phoneNumberChecker, defaultCountry);
  }
}
