/*
 * Builds PhoneNumberCheckerImpl around a libphonenumber PhoneNumberUtil supplied through a
 * provider. get() resolves the util on each call, and newInstance does the construction. The
 * resulting Impl is the type that the module's PhoneNumberChecker binding takes as its input.
 */
package fr.ixvator.libraries.phonenumberchecker;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberCheckerImpl_Factory implements Factory<PhoneNumberCheckerImpl> {
  public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberCheckerImpl_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberCheckerImpl get() {
    // The util is resolved at each call, so this factory holds no PhoneNumberUtil of its own.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberCheckerImpl_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new PhoneNumberCheckerImpl_Factory(phoneNumberUtilProvider);
  }

  public static PhoneNumberCheckerImpl newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new PhoneNumberCheckerImpl(phoneNumberUtil);
  }
}
