/*
 * Supplies a PhoneNumberUtil by calling providePhoneNumberUtil on a held module instance and
 * rejecting a null result. The module is its only dependency, so get() and the static
 * providePhoneNumberUtil do the same work.
 */
package fr.ixvator.libraries.phonenumberchecker;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded here: get() calls the module method each time, and this
 * class does not keep the result between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberCheckerModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  public final PhoneNumberCheckerModule module;

  public PhoneNumberCheckerModule_ProvidePhoneNumberUtilFactory(PhoneNumberCheckerModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static PhoneNumberCheckerModule_ProvidePhoneNumberUtilFactory create(
      PhoneNumberCheckerModule module) {
    return new PhoneNumberCheckerModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(PhoneNumberCheckerModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
