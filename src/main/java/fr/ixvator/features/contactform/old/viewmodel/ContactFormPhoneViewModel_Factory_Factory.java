/*
 * Supplies ContactFormPhoneViewModel.Factory objects to Dagger. Each get() asks the stored
 * provider for a ContactTracker and passes it to newInstance, which calls the Factory constructor,
 * so nothing is cached here.
 */
package fr.ixvator.features.contactform.old.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tracking.contact.ContactTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormPhoneViewModel_Factory_Factory implements Factory<ContactFormPhoneViewModel.Factory> {
  public final Provider<ContactTracker> contactTrackerProvider;

  public ContactFormPhoneViewModel_Factory_Factory(Provider<ContactTracker> contactTrackerProvider) {
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public ContactFormPhoneViewModel.Factory get() {
    // The tracker is fetched on every call rather than once at construction, so each get() builds
    // and returns a new Factory.
    return newInstance(contactTrackerProvider.get());
  }

  public static ContactFormPhoneViewModel_Factory_Factory create(
      Provider<ContactTracker> contactTrackerProvider) {
    return new ContactFormPhoneViewModel_Factory_Factory(contactTrackerProvider);
  }

  // Static path for callers that already hold a ContactTracker and need no Provider.
  public static ContactFormPhoneViewModel.Factory newInstance(ContactTracker contactTracker) {
    return new ContactFormPhoneViewModel.Factory(contactTracker);
  }
}
