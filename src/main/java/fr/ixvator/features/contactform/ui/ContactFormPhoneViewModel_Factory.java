/*
 * Builds a ContactFormPhoneViewModel whose only dependency is a ContactTracker. get asks the
 * stored provider for a tracker on each call and passes it to newInstance, which invokes the
 * constructor. create wires a provider into a new factory, and newInstance lets a caller that
 * already holds a tracker build the ViewModel without a provider.
 */
package fr.ixvator.features.contactform.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tracking.contact.ContactTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormPhoneViewModel_Factory implements Factory<ContactFormPhoneViewModel> {
  public final Provider<ContactTracker> contactTrackerProvider;

  public ContactFormPhoneViewModel_Factory(Provider<ContactTracker> contactTrackerProvider) {
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public ContactFormPhoneViewModel get() {
    return newInstance(contactTrackerProvider.get());
  }

  public static ContactFormPhoneViewModel_Factory create(
      Provider<ContactTracker> contactTrackerProvider) {
    return new ContactFormPhoneViewModel_Factory(contactTrackerProvider);
  }

  public static ContactFormPhoneViewModel newInstance(ContactTracker contactTracker) {
    return new ContactFormPhoneViewModel(contactTracker);
  }
}
