/*
 * Sets the two injected fields of ContactFormDialogFragmentHoliday: the contact form event handler
 * and the area code selector navigator. The providers given at creation are held in fields.
 * injectMembers resolves each provider and passes the value to a static setter that writes the
 * fragment's field directly. Each static setter can also be called on its own to set only one
 * field.
 */
package fr.ixvator.features.contactform.holiday;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ui.ContactFormEventHandler;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormDialogFragmentHoliday_MembersInjector implements MembersInjector<ContactFormDialogFragmentHoliday> {
  /**
   * This provider is resolved again on every injectMembers call. Whether two fragments share a
   * handler depends on the scope of the binding behind it.
   */
  public final Provider<ContactFormEventHandler> contactFormEventHandlerProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  public ContactFormDialogFragmentHoliday_MembersInjector(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    this.contactFormEventHandlerProvider = contactFormEventHandlerProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
  }

  public static MembersInjector<ContactFormDialogFragmentHoliday> create(
      Provider<ContactFormEventHandler> contactFormEventHandlerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider) {
    return new ContactFormDialogFragmentHoliday_MembersInjector(contactFormEventHandlerProvider, areaCodeSelectorNavigatorProvider);
  }

  @Override
  public void injectMembers(
      ContactFormDialogFragmentHoliday instance) {
    // The handler is set before the navigator. If the navigator provider throws, the handler stays
    // set and the navigator field is left unassigned.
    injectContactFormEventHandler(instance, contactFormEventHandlerProvider.get());
    injectAreaCodeSelectorNavigator(instance, areaCodeSelectorNavigatorProvider.get());
  }

  /**
   * The annotation records the target field's name. The direct assignment below needs that field
   * to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("fr.ixvator.features.contactform.holiday.ContactFormDialogFragmentHoliday.contactFormEventHandler")
  public static void injectContactFormEventHandler(
      ContactFormDialogFragmentHoliday instance, ContactFormEventHandler contactFormEventHandler) {
    instance.contactFormEventHandler = contactFormEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.holiday.ContactFormDialogFragmentHoliday.areaCodeSelectorNavigator")
  public static void injectAreaCodeSelectorNavigator(
      ContactFormDialogFragmentHoliday instance, AreaCodeSelectorNavigator areaCodeSelectorNavigator) {
    instance.areaCodeSelectorNavigator = areaCodeSelectorNavigator;
  }
}
