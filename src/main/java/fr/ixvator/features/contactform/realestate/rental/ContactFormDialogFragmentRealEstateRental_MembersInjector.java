/*
 * Fills three injected fields of ContactFormDialogFragmentRealEstateRental: the contact-form event
 * handler, a ValtaVoNavigator and the area-code selector navigator. The injector holds one
 * provider per field, and injectMembers pulls a value from each and passes it to a static setter.
 * Each setter writes its field directly, so those fields must stay visible from this package. The
 * setters can also be called on their own to set a single field without building an injector.
 */
package fr.ixvator.features.contactform.realestate.rental;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ui.ContactFormEventHandler;
import fr.ixvator.features.dralatra.ValtaVoNavigator;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormDialogFragmentRealEstateRental_MembersInjector implements MembersInjector<ContactFormDialogFragmentRealEstateRental> {
  /**
   * Each provider is asked once per injectMembers call; whether repeated injections get the same
   * object depends on the binding's scope, not on this class.
   */
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<ValtaVoNavigator> valtaVoNavigatorProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public ContactFormDialogFragmentRealEstateRental_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.valtaVoNavigatorProvider = valtaVoNavigatorProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentRealEstateRental> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<ValtaVoNavigator> valtaVoNavigatorProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new ContactFormDialogFragmentRealEstateRental_MembersInjector(contactFormEventHandlerProvider, valtaVoNavigatorProvider, areaCodeSelectorNavigatorProvider);
  }

  /**
   * Sets the fields in declaration order, so fragment code that reads any of them must run only
   * after this method has been called on that instance.
   */
  @Override
  public void injectMembers(ContactFormDialogFragmentRealEstateRental instance) {
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectValtaVoNavigator(instance, valtaVoNavigatorProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  /**
   * The annotation names the exact fragment field this setter writes; renaming that field means
   * this name and the assignment below must change with it.
   */
  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.rental.ContactFormDialogFragmentRealEstateRental.contactFormEventHandler")
  public static void injectContactFormEventHandler(
      ContactFormDialogFragmentRealEstateRental instance,
      ContactFormEventHandler contactFormEventHandler) {
    // Assigns with no null check, so whatever the provider returns, null included, is stored as
    // is.
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.rental.ContactFormDialogFragmentRealEstateRental.valtaVoNavigator")
  public static void injectValtaVoNavigator(
      ContactFormDialogFragmentRealEstateRental instance,
      ValtaVoNavigator valtaVoNavigator) {
    instance.valtaVoNavigator = valtaVoNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.realestate.rental.ContactFormDialogFragmentRealEstateRental.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      ContactFormDialogFragmentRealEstateRental instance,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
