/*
 * Supplies a PhoneNumberFormatter for injection by asking the module singleton for one on each get
 * and rejecting a null result. The factory itself is one shared instance held in InstanceHolder.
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
public final class ContactFormModule_ProvidePhoneNumberFormatterFactory implements Factory<PhoneNumberFormatter> {
  @Override
  public PhoneNumberFormatter get() {
    return providePhoneNumberFormatter();
  }

  public static ContactFormModule_ProvidePhoneNumberFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberFormatter providePhoneNumberFormatter() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ContactFormModule.INSTANCE.providePhoneNumberFormatter());
  }

  public static final class InstanceHolder {
    public static final ContactFormModule_ProvidePhoneNumberFormatterFactory INSTANCE = new ContactFormModule_ProvidePhoneNumberFormatterFactory();
  }
}
