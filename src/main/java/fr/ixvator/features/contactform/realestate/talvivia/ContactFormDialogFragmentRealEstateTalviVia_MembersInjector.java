/*
 * Fills the two injected fields of the TalviVia contact form dialog fragment from the providers it
 * was created with. injectMembers pulls the event handler first, then the area code navigator, and
 * hands each to a static setter that assigns the field directly. Because of that direct
 * assignment, those fields must stay visible to this package and non-final. The static setters can
 * also be called alone to set a single field.
 */
package fr.ixvator.features.contactform.realestate.talvivia;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormDialogFragmentRealEstateTalviVia_MembersInjector implements MembersInjector<ContactFormDialogFragmentRealEstateTalviVia> {
  // Kept as providers rather than resolved values, so each injection asks for instances at that
  // moment.
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public ContactFormDialogFragmentRealEstateTalviVia_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentRealEstateTalviVia> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new ContactFormDialogFragmentRealEstateTalviVia_MembersInjector(contactFormEventHandlerProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(ContactFormDialogFragmentRealEstateTalviVia instance) {
    // Providers are queried on each injectMembers call, so injecting the same fragment twice
    // assigns whatever they return at that time.
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  // The annotation names the exact field this setter writes, tying the setter to its target.
  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia.contactFormEventHandler")
  public static void injectContactFormEventHandler(
      ContactFormDialogFragmentRealEstateTalviVia instance,
      ContactFormEventHandler contactFormEventHandler) {
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.talvivia.ContactFormDialogFragmentRealEstateTalviVia.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      ContactFormDialogFragmentRealEstateTalviVia instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
