/*
 * Fills the two injected fields of the rental contact-form dialog fragment, the event handler and
 * the navigator, from providers supplied once at construction. injectMembers pulls a value from
 * each provider on every call and passes it to a static setter. Callers that already hold the
 * values can use the setters alone, without any providers.
 */
package fr.ixvator.features.contactform.rental;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ui.ContactFormEventHandler;
import fr.ixvator.features.dralatra.ValtaVoNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormDialogFragmentRental_MembersInjector implements MembersInjector<ContactFormDialogFragmentRental> {
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public ContactFormDialogFragmentRental_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentRental> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider) {
    return new ContactFormDialogFragmentRental_MembersInjector(contactFormEventHandlerProvider, valtaVoNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragmentRental instance) {
    // The event handler is assigned before the navigator. Each call asks its provider afresh, so
    // whether the same instance comes back depends on how that binding is scoped.
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.rental.ContactFormDialogFragmentRental.contactFormEventHandler")
  public static void injectContactFormEventHandler(ContactFormDialogFragmentRental instance,
      ContactFormEventHandler contactFormEventHandler) {
    // The field is written directly, so it must stay non-private and in this package for this
    // assignment to compile.
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.rental.ContactFormDialogFragmentRental.valtaVoNavigator")
  public static void injectValtaVoNavigator(ContactFormDialogFragmentRental instance,
      ValtaVoNavigator valtaVoNavigator) {
    instance.valtaVoNavigator = valtaVoNavigator;
  }
}
