/*
 * Hands out the PhoneNumberFormatter from the module's companion object. The factory needs no
 * inputs, so one shared factory instance serves every request, while each get() asks the companion
 * again.
 */
package fr.ixvator.features.contactform.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormModule_Companion_ProvidePhoneNumberFormatterFactory implements Factory<PhoneNumberFormatter> {
  @Override
  public PhoneNumberFormatter get() {
    return providePhoneNumberFormatter();
  }

  public static ContactFormModule_Companion_ProvidePhoneNumberFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberFormatter providePhoneNumberFormatter() {
    // A null result from the companion throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.providePhoneNumberFormatter());
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, through class initialisation, which the JVM runs
     * once.
     */
    public static final ContactFormModule_Companion_ProvidePhoneNumberFormatterFactory INSTANCE = new ContactFormModule_Companion_ProvidePhoneNumberFormatterFactory();
  }
}
