/*
 * Fills the contactFormEventHandler and areaCodeSelectorNavigator fields of an existing
 * ContactFormDialogFragmentDefault. injectMembers draws one value from each stored provider and
 * hands it to a static setter for that field. The static setters can also be called on their own
 * to set a single field. The fields are written directly, so the fragment must keep them
 * non-private. They hold nothing until injectMembers runs, so the fragment must not read them
 * before injection.
 */
package fr.ixvator.features.contactform.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormDialogFragmentDefault_MembersInjector implements MembersInjector<ContactFormDialogFragmentDefault> {
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public ContactFormDialogFragmentDefault_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentDefault> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new ContactFormDialogFragmentDefault_MembersInjector(contactFormEventHandlerProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragmentDefault instance) {
    // The event handler is set first and the navigator second. If the first provider throws,
    // neither field is set. If the second throws, only the event handler has been assigned.
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  // The signature string records which fragment field this setter writes. The assignment
  // overwrites any earlier value and accepts null.
  @InjectedFieldSignature("fr.ixvator.features.contactform.ui.ContactFormDialogFragmentDefault.contactFormEventHandler")
  public static void injectContactFormEventHandler(
      ContactFormDialogFragmentDefault instance, ContactFormEventHandler contactFormEventHandler) {
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.ui.ContactFormDialogFragmentDefault.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      ContactFormDialogFragmentDefault instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
