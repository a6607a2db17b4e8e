/*
 * Dagger factory that builds a ContactFormPhoneViewModel.Factory from a PhoneInfo, the type
 * ContactFormPhoneDialogModule_ProvidePhoneInfoFactory supplies, and a ContactTracker. get()
 * resolves both providers when it is called and passes the results to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.features.contactform.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.models.PhoneInfo;
import fr.ixvator.libraries.tracking.contact.ContactTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormPhoneViewModel_Factory_Factory implements Factory<ContactFormPhoneViewModel.Factory> {
  private final Provider<PhoneInfo> phoneInfoProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  public ContactFormPhoneViewModel_Factory_Factory(Provider<PhoneInfo> phoneInfoProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.phoneInfoProvider = phoneInfoProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public ContactFormPhoneViewModel.Factory get() {
    // Resolves PhoneInfo first, then ContactTracker, and returns a fresh Factory on every call.
    return newInstance(phoneInfoProvider.get(), contactTrackerProvider.get());
  }

  public static ContactFormPhoneViewModel_Factory_Factory create(
      Provider<PhoneInfo> phoneInfoProvider, Provider<ContactTracker> contactTrackerProvider) {
    return new ContactFormPhoneViewModel_Factory_Factory(phoneInfoProvider, contactTrackerProvider);
  }

  // Builds the Factory from values the caller has already resolved, so no provider is involved.
  public static ContactFormPhoneViewModel.Factory newInstance(PhoneInfo phoneInfo,
      ContactTracker contactTracker) {
    return new ContactFormPhoneViewModel.Factory(phoneInfo, contactTracker);
  }
}
