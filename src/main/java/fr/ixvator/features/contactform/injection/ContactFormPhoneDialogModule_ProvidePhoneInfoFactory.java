/*
 * Dagger factory that supplies PhoneInfo by handing the ContactFormPhoneDialog from
 * fragmentProvider to ContactFormPhoneDialogModule.providePhoneInfo. The instance get() goes
 * through the static providePhoneInfo, which adds the null check.
 */
package fr.ixvator.features.contactform.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.models.PhoneInfo;
import fr.ixvator.features.contactform.ui.ContactFormPhoneDialog;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormPhoneDialogModule_ProvidePhoneInfoFactory implements Factory<PhoneInfo> {
  private final ContactFormPhoneDialogModule module;

  private final Provider<ContactFormPhoneDialog> fragmentProvider;

  public ContactFormPhoneDialogModule_ProvidePhoneInfoFactory(
      ContactFormPhoneDialogModule module,
      Provider<ContactFormPhoneDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PhoneInfo get() {
    // The dialog is fetched from the provider on every call, and the module method runs again each
    // time; this factory keeps no PhoneInfo between calls.
    return providePhoneInfo(module, fragmentProvider.get());
  }

  public static ContactFormPhoneDialogModule_ProvidePhoneInfoFactory create(
      ContactFormPhoneDialogModule module,
      Provider<ContactFormPhoneDialog> fragmentProvider) {
    return new ContactFormPhoneDialogModule_ProvidePhoneInfoFactory(module, fragmentProvider);
  }

  public static PhoneInfo providePhoneInfo(ContactFormPhoneDialogModule instance,
      ContactFormPhoneDialog fragment) {
    // A null from the module method becomes a NullPointerException here, so a PhoneInfo returned
    // by this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneInfo(fragment));
  }
}
