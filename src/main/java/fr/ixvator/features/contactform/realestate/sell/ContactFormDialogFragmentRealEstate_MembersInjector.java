/*
 * Fills the two injected fields of ContactFormDialogFragmentRealEstate, the contact form event
 * handler and the area code selector navigator, from providers given to it when it is built.
 * injectMembers takes one value from each provider and hands it to a static setter for that field.
 * The static setters are public, so other code can set a single field without building this
 * injector. Both fields are written directly on the instance, so they must stay non-private on the
 * fragment.
 */
package fr.ixvator.features.contactform.realestate.sell;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ui.ContactFormEventHandler;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormDialogFragmentRealEstate_MembersInjector implements MembersInjector<ContactFormDialogFragmentRealEstate> {
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public ContactFormDialogFragmentRealEstate_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  // Static counterpart of the constructor that keeps the two providers in the same order.
  public static MembersInjector<ContactFormDialogFragmentRealEstate> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new ContactFormDialogFragmentRealEstate_MembersInjector(contactFormEventHandlerProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragmentRealEstate instance) {
    // Each provider is asked again on every call, so injecting the same fragment twice resolves
    // both dependencies anew. The event handler is always set before the navigator.
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.sell.ContactFormDialogFragmentRealEstate.contactFormEventHandler")
  public static void injectContactFormEventHandler(ContactFormDialogFragmentRealEstate instance,
      ContactFormEventHandler contactFormEventHandler) {
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.sell.ContactFormDialogFragmentRealEstate.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(ContactFormDialogFragmentRealEstate instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
