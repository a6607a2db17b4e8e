/*
 * Supplies the PhoneNumberChecker binding by taking a PhoneNumberCheckerImpl from a provider and
 * passing it, together with the module instance, to the module's providePhoneNumberChecker. The
 * module is held directly rather than through a provider, so every get() calls the same module
 * object. A null return from the module method is rejected before it leaves the factory.
 */
package fr.ixvator.libraries.phonenumberchecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberCheckerModule_ProvidePhoneNumberCheckerFactory implements Factory<PhoneNumberChecker> {
  public final PhoneNumberCheckerModule module;

  public final Provider<PhoneNumberCheckerImpl> implProvider;

  public PhoneNumberCheckerModule_ProvidePhoneNumberCheckerFactory(PhoneNumberCheckerModule module,
      Provider<PhoneNumberCheckerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PhoneNumberChecker get() {
    // The Impl is resolved from its provider on every call, and the checker the module returns is
    // not kept here.
    return providePhoneNumberChecker(module, implProvider.get());
  }

  public static PhoneNumberCheckerModule_ProvidePhoneNumberCheckerFactory create(
      PhoneNumberCheckerModule module, Provider<PhoneNumberCheckerImpl> implProvider) {
    return new PhoneNumberCheckerModule_ProvidePhoneNumberCheckerFactory(module, implProvider);
  }

  public static PhoneNumberChecker providePhoneNumberChecker(PhoneNumberCheckerModule instance,
      PhoneNumberCheckerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberChecker(impl));
  }
}
