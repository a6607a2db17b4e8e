/*
 * Builds AccountPhoneNumberPartStateReducer and hands it the PhoneNumberChecker as a Lazy rather
 * than as an instance. Each get() creates a new reducer with its own new Lazy wrapper, so separate
 * reducers never share one memoized checker through this factory.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartStateReducer_Factory implements Factory<AccountPhoneNumberPartStateReducer> {
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public AccountPhoneNumberPartStateReducer_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
  }

  @Override
  public AccountPhoneNumberPartStateReducer get() {
    // DoubleCheck.lazy delays building the checker until the reducer first calls get() on it, and
    // then builds it at most once for that reducer.
    return newInstance(DoubleCheck.lazy(phoneNumberCheckerProvider));
  }

  public static AccountPhoneNumberPartStateReducer_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    return new AccountPhoneNumberPartStateReducer_Factory(phoneNumberCheckerProvider);
  }

  /**
   * Callers that use this directly must supply the Lazy wrapper themselves.
   */
  public static AccountPhoneNumberPartStateReducer newInstance(
      Lazy<PhoneNumberChecker> phoneNumberChecker) {
    return new AccountPhoneNumberPartStateReducer(phoneNumberChecker);
  }
}
