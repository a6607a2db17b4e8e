/*
 * Fills the single injected field of a ContactFormPhoneDialog, its view-model factory, from one
 * provider. The provider is stored at construction and queried each time injectMembers runs, which
 * hands the result to a static setter that writes the field.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.old.viewmodel.ContactFormPhoneViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormPhoneDialog_MembersInjector implements MembersInjector<ContactFormPhoneDialog> {
  /**
   * The field it feeds is named contactFormPhoneDialogViewModelFactory, though its type is
   * ContactFormPhoneViewModel.Factory.
   */
  public final Provider<ContactFormPhoneViewModel.Factory> contactFormPhoneDialogViewModelFactoryProvider;

  public ContactFormPhoneDialog_MembersInjector(
      Provider<ContactFormPhoneViewModel.Factory> contactFormPhoneDialogViewModelFactoryProvider) {
    this.contactFormPhoneDialogViewModelFactoryProvider = contactFormPhoneDialogViewModelFactoryProvider;
  }

  public static MembersInjector<ContactFormPhoneDialog> create(
      Provider<ContactFormPhoneViewModel.Factory> contactFormPhoneDialogViewModelFactoryProvider) {
    return new ContactFormPhoneDialog_MembersInjector(contactFormPhoneDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFormPhoneDialog instance) {
    injectContactFormPhoneDialogViewModelFactory(instance, contactFormPhoneDialogViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormPhoneDialog.contactFormPhoneDialogViewModelFactory")
  public static void injectContactFormPhoneDialogViewModelFactory(
      ContactFormPhoneDialog instance,
      ContactFormPhoneViewModel.Factory contactFormPhoneDialogViewModelFactory) {
    // This is a plain assignment with no null check; the field must be accessible from this
    // package.
    instance.contactFormPhoneDialogViewModelFactory = contactFormPhoneDialogViewModelFactory;
  }
}
