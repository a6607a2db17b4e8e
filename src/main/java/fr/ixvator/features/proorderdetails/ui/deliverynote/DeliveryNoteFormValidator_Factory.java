/*
 * Builds DeliveryNoteFormValidator for Dagger from a PhoneNumberChecker provider. create wraps the
 * provider in a new factory, and get pulls a checker from it on each call and passes it to
 * newInstance, which calls the validator's constructor.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryNoteFormValidator_Factory implements Factory<DeliveryNoteFormValidator> {
  public final Provider<PhoneNumberChecker> phoneNumberCheckerProvider;

  public DeliveryNoteFormValidator_Factory(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    this.phoneNumberCheckerProvider = phoneNumberCheckerProvider;
  }

  @Override
  public DeliveryNoteFormValidator get() {
    // The provider is queried on every get, so whether validators share a checker depends on how
    // the PhoneNumberChecker binding is scoped.
    return newInstance(phoneNumberCheckerProvider.get());
  }

  public static DeliveryNoteFormValidator_Factory create(
      Provider<PhoneNumberChecker> phoneNumberCheckerProvider) {
    return new DeliveryNoteFormValidator_Factory(phoneNumberCheckerProvider);
  }

  public static DeliveryNoteFormValidator newInstance(PhoneNumberChecker phoneNumberChecker) {
    return new DeliveryNoteFormValidator(phoneNumberChecker);
  }
}
