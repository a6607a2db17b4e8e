/*
 * Dagger members injector that fills ContactFormPhoneDialog's
 * contactFormPhoneDialogViewModelFactory field. injectMembers takes one factory from the provider
 * and passes it to the static injector, which assigns the field directly. The dialog's field stays
 * unset until injectMembers has run on that instance.
 */
package fr.ixvator.features.contactform.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.viewmodel.ContactFormPhoneViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormPhoneDialog_MembersInjector implements MembersInjector<ContactFormPhoneDialog> {
  private final Provider<ContactFormPhoneViewModel.Factory> contactFormPhoneDialogViewModelFactoryProvider;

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
    // The provider is asked once per injected dialog, so whether dialogs share one factory depends
    // on that provider.
    injectContactFormPhoneDialogViewModelFactory(instance, contactFormPhoneDialogViewModelFactoryProvider.get());
  }

  // Records the fully qualified field this method writes; the plain assignment below needs that
  // field to be non-private, since both classes sit in the same package.
  @InjectedFieldSignature("fr.ixvator.features.contactform.ui.ContactFormPhoneDialog.contactFormPhoneDialogViewModelFactory")
  public static void injectContactFormPhoneDialogViewModelFactory(ContactFormPhoneDialog instance,
      ContactFormPhoneViewModel.Factory contactFormPhoneDialogViewModelFactory) {
    instance.contactFormPhoneDialogViewModelFactory = contactFormPhoneDialogViewModelFactory;
  }
}
