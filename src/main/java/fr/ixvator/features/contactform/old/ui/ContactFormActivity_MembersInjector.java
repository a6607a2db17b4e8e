/*
 * Fills the navigator and contactFormFactory fields of a ContactFormActivity. create or the
 * constructor stores one provider per field. injectMembers draws a value from each provider and
 * writes it through the matching static setter, which assigns the field directly.
 */
package fr.ixvator.features.contactform.old.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.contactform.ContactFormFactory;
import fr.ixvator.features.contactform.ContactFormNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormActivity_MembersInjector implements MembersInjector<ContactFormActivity> {
  /**
   * Providers are queried on every injectMembers call, not at construction, so a provider that
   * returns new objects gives each activity its own.
   */
  public final Provider<ContactFormNavigator> navigatorProvider;

  public final Provider<ContactFormFactory> contactFormFactoryProvider;

  public ContactFormActivity_MembersInjector(
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ContactFormFactory> contactFormFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contactFormFactoryProvider = contactFormFactoryProvider;
  }

  public static MembersInjector<ContactFormActivity> create(
      Provider<ContactFormNavigator> navigatorProvider,
      Provider<ContactFormFactory> contactFormFactoryProvider) {
    return new ContactFormActivity_MembersInjector(navigatorProvider, contactFormFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFormActivity instance) {
    // The navigator is assigned before the factory; a provider that throws leaves the later field
    // unset.
    injectNavigator(instance, navigatorProvider.get());
    injectContactFormFactory(instance, contactFormFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormActivity.navigator")
  public static void injectNavigator(ContactFormActivity instance, ContactFormNavigator navigator) {
    // This is a direct field write, so the field must not be private; the annotation records which
    // field it targets.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.contactform.old.ui.ContactFormActivity.contactFormFactory")
  public static void injectContactFormFactory(ContactFormActivity instance,
      ContactFormFactory contactFormFactory) {
    instance.contactFormFactory = contactFormFactory;
  }
}
