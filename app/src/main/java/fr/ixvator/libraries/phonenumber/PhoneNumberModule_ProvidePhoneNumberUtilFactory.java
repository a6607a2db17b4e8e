/*
 * Supplies the PhoneNumberUtil bound by PhoneNumberModule: get() hands the stored module to the
 * static providePhoneNumberUtil, which calls the module's provider method and rejects a null
 * result.
 */
package fr.ixvator.libraries.phonenumber;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final PhoneNumberModule module;

  public PhoneNumberModule_ProvidePhoneNumberUtilFactory(PhoneNumberModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static PhoneNumberModule_ProvidePhoneNumberUtilFactory create(PhoneNumberModule module) {
    return new PhoneNumberModule_ProvidePhoneNumberUtilFactory(module);
  }

  // This method is static, so it needs no factory instance. checkNotNullFromProvides throws if the
  // module method returns null, so a null PhoneNumberUtil is never handed out.
  public static PhoneNumberUtil providePhoneNumberUtil(PhoneNumberModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
